package com.jaltatia.vmsopensdk.bean;

/**
 * Stands in for the VMS open SDK's module spec bean (absent from the tree): what a device can do,
 * as the device reports it (1 yes, 0 no).
 */
public class VMSDeviceModuleSpec {
    public int bFishEye;
    public int bAudio;
    public int previewCapability;

    public boolean isSupportAudio() {
        return bAudio == 1;
    }

    public int getPreviewCapability() {
        return previewCapability;
    }
}
