// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls: the images its data points at.
package backend;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tiny one-colour PNGs made in code, the colour taken from the file name. */
public final class Pngs {

    public static final int SIZE = 16;

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Pngs() {
    }

    public static byte[] png(String name) {
        return CACHE.computeIfAbsent(name, Pngs::draw);
    }

    private static byte[] draw(String name) {
        int rgb = 0x303030 | (name.hashCode() & 0xcfcfcf);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
