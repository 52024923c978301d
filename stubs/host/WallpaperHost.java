// Stand-in for the wallpaper web host, which can't be had here: a plain HTTP server on this
// machine. GET /<n>.jpg answers a JPEG of one solid colour made for n; anything else is 404.
// Start it with: java stubs/host/WallpaperHost.java 8089
package host;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

public class WallpaperHost {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = new byte[0];
            int status = 404;
            if (exchange.getRequestMethod().equals("GET") && path.matches("/\\d{1,6}\\.jpg")) {
                body = wallpaper(Integer.parseInt(path.substring(1, path.length() - 4)));
                status = 200;
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The colour of wallpaper n: hues far apart for neighbouring n. */
    public static Color colorOf(int n) {
        return Color.getHSBColor(n * 0.37f % 1, 0.8f, 0.9f);
    }

    private static byte[] wallpaper(int n) throws IOException {
        BufferedImage image = new BufferedImage(60, 100, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(colorOf(n));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        return jpeg.toByteArray();
    }
}
