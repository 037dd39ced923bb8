// Rewrites the old support-library names (android/support/...) to their AndroidX names in the class files
// under the given directory, as Android Gradle's Jetifier would (io.github.scwang90:refresh-layout-kernel on the
// registry is a support-library build; so is com.github.filippudak.progresspieview:library). Run as: java Jetify.java <classes dir>
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class Jetify {
    // Longest names first: a class name is replaced only where it ends (';', '$', '<' or the end of the string).
    static final Map<String, String> NAMES = new LinkedHashMap<>();
    static {
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        NAMES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/util/LruCache", "androidx/collection/LruCache");
    }
    // Whole packages
    static final Map<String, String> PACKAGES = new LinkedHashMap<>();
    static {
        PACKAGES.put("android/support/annotation/", "androidx/annotation/");
        PACKAGES.put("android/support/v4/view/", "androidx/core/view/");
    }

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // Walks the directory tree recursively and handles only files whose names end in
            // .class.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                // ISO-8859-1 maps each byte to one char, so this finds the prefix in the raw
                // bytes. Files without the prefix are not written at all.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                Files.write(p, rewrite(in));
            }
        }
    }

    static String map(String s) {
        for (Map.Entry<String, String> e : NAMES.entrySet()) {
            // The lookahead stops a longer name from being cut.
            // android/support/v7/widget/RecyclerView$ViewHolder becomes
            // androidx/recyclerview/widget/RecyclerView$ViewHolder, but a name that continues with
            // a letter does not match.
            s = s.replaceAll(java.util.regex.Pattern.quote(e.getKey()) + "(?=[;$<]|$)", e.getValue());
        }
        // Runs after NAMES, so android/support/v4/view/ViewPager has already moved to
        // androidx/viewpager; only the rest of that package moves to androidx/core/view.
        for (Map.Entry<String, String> e : PACKAGES.entrySet()) s = s.replace(e.getKey(), e.getValue());
        return s;
    }

    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream din = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(din.readInt());       // magic
        out.writeInt(din.readInt());       // minor, major
        int count = din.readUnsignedShort();
        out.writeShort(count);
        // constant_pool_count is one more than the number of slots used, and slot 0 is unused, so
        // reading starts at 1.
        for (int i = 1; i < count; i++) {
            int tag = din.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Only Utf8 entries change. readUTF and writeUTF use the class file's two-byte
                // length and modified UTF-8, so a longer name simply gets a new length.
                case 1: out.writeUTF(map(din.readUTF())); break;
                case 3: case 4: out.writeInt(din.readInt()); break;
                // Long and double entries take two pool slots, so the index skips the second slot.
                case 5: case 6: out.writeLong(din.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(din.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(din.readInt()); break;
                case 15: out.writeByte(din.readUnsignedByte()); out.writeShort(din.readUnsignedShort()); break;
                // An unknown tag ends the whole run; files rewritten before it stay rewritten, and
                // this file is left as it was.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // The entry count and order are unchanged, so every index after the pool still names the
        // same entry even though the pool's byte length may differ.
        din.transferTo(out);               // the rest refers to the constant pool by index only
        out.flush();
        return buf.toByteArray();
    }
}
