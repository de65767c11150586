/*
 * Thin wrapper that forwards construction, addBody and build to one IoTServerGenerate, so the same
 * call order applies.
 */
package com.elrivel.baselib.tools;

public class IotGenerateUtil {
    private final IoTServerGenerate generate;

    public IotGenerateUtil(String id, int... code) {
        generate = new IoTServerGenerate(id, code);
    }

    public void addBody(byte... bytes) {
        generate.addBody(bytes);
    }

    public byte[] build() {
        return generate.build();
    }
}
