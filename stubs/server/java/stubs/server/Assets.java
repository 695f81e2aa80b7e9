// Stand-in for the app's backend (http://api.shop.example/town/): the pictures and web pages its data names.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * /town/img/NAME.png is a file sent to uploadFile under that name, or else a placeholder made in
 * code: a small PNG of one colour taken from the name's hash. /town/page/NAME.html is a page of
 * the data's "pages" object and /town/page/article/ID.html the page of an article.
 */
final class Assets {

    private static final int SIZE = 64;

    private Assets() {
    }

    static byte[] picture(Town town, String name) throws IOException {
        if (town.uploads.containsKey(name)) {
            return town.uploads.get(name);
        }
        float hue = (name.hashCode() & 0x7fffffff) % 360 / 360f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.9f);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The page's HTML, or null when the data has no such page. */
    static String page(Town town, String name) {
        if (name.startsWith("article/")) {
            JsonObject article = town.find("articles", "id", name.substring("article/".length()));
            if (article == null) {
                return null;
            }
            return html(Town.text(article, "title"),
                    "<p>" + escape(Town.text(article, "author")) + " · " + escape(Town.text(article, "createTime")) + "</p>"
                            + "<img src=\"" + escape(Town.text(article, "coverImage")) + "\">"
                            + "<p>" + escape(Town.text(article, "description")) + "</p>");
        }
        JsonObject page = town.object("pages").getAsJsonObject(name);
        if (page == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement paragraph : page.getAsJsonArray("paragraphs")) {
            body.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        return html(Town.text(page, "title"), body.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
