/*
 * Copies the jar at args[0] entry by entry into args[1]. Each .class entry goes through ASM with a
 * remapper that moves a few android.support.v4 prefixes into androidx packages, and every other
 * entry is copied byte for byte.
 */
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Build step: rewrites a jar's references to the old android.support.v4 classes to their androidx names. */
public class RemapSupport {
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Checks run in order and the first matching prefix wins. A name under
                // android/support/v4/app that matches neither the ActivityCompat nor the Fragment
                // prefix, e.g. android/support/v4/app/NotificationCompat, is returned unchanged.
                if (name.startsWith("android/support/v4/app/ActivityCompat")) return name.replace("android/support/v4/app/", "androidx/core/app/");
                if (name.startsWith("android/support/v4/content/ContextCompat")) return name.replace("android/support/v4/content/", "androidx/core/content/");
                if (name.startsWith("android/support/v4/app/Fragment")) return name.replace("android/support/v4/app/", "androidx/fragment/app/");
                if (name.startsWith("android/support/v4/util/")) return name.replace("android/support/v4/util/", "androidx/collection/");
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            // readAllBytes stops at the end of the current entry, so each pass of the loop holds
            // exactly one entry's bytes.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0 the writer recomputes nothing: frames and max stack and locals
                    // pass through as the reader visits them.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // The new entry carries only the name, so the input entry's time, comment and
                // extra fields are not copied over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
