// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls: the images its data points at.
package backend;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tiny one-colour PNGs made in code, the colour taken from the file name; badge barcodes ("barcode-x.png"). */
public final class Pngs {

    public static final int SIZE = 16;

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Pngs() {
    }

    public static byte[] png(String name) {
        return CACHE.computeIfAbsent(name, Pngs::draw);
    }

    /** A barcode of the text: a bar for each bit of its bytes (wide for 1, narrow for 0), between quiet zones. */
    public static byte[] barcode(String text) {
        return CACHE.computeIfAbsent("barcode:" + text, key -> {
            byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            BufferedImage image = new BufferedImage(8 + bytes.length * 8 * 4 + 8, 40, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < image.getWidth(); x++) {
                int bit = x < 8 || x >= image.getWidth() - 8 ? -1 : x - 8;
                boolean black = bit >= 0 && bit % 4 < ((bytes[bit / 32] >> (7 - bit / 4 % 8) & 1) == 1 ? 3 : 1);
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, black ? 0x000000 : 0xffffff);
                }
            }
            return encode(image);
        });
    }

    private static byte[] draw(String name) {
        int rgb = 0x303030 | (name.hashCode() & 0xcfcfcf);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        return encode(image);
    }

    private static byte[] encode(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
