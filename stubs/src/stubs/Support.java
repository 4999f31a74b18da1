/*
 * Stand-in backend, support and media: complaints with their token and status, the news, the photo
 * albums with their photos (served as small placeholder images) and the business plan PDF.
 */
package stubs;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.List;

import javax.imageio.ImageIO;

class Support {
    static void register() {
        Backend.on("AddComplaint", p -> {
            JsonObject m = Members.find(p.get("MemberId"));
            if (m == null) return Backend.data("Invalid Member Id");
            JsonObject c = new JsonObject();
            c.addProperty("Token", String.format("CMP%04d", Backend.table("complaints").size() + 1));
            c.addProperty("MemberId", Backend.str(m, "MemberId"));
            String[][] fields = {{"Name", "Name"}, {"Email", "Email"}, {"MobileNo", "Mobile"}, {"Nature", "Nature"},
                    {"Subject", "Subject"}, {"Complain", "Complain"}};
            for (String[] f : fields) c.addProperty(f[1], p.getOrDefault(f[0], ""));
            c.addProperty("Status", "Open");
            c.addProperty("Date", LocalDate.now().format(Members.DATE));
            Backend.table("complaints").add(c);
            return Backend.data("Success");
        });
        Backend.on("ComplaintList", p -> {
            List<JsonObject> rows = Backend.rows("complaints", c -> Backend.str(c, "MemberId").equalsIgnoreCase(p.get("memberid"))
                    && Account.within(Backend.str(c, "Date"), p.get("fromdate"), p.get("todate")));
            int page = Math.max(1, Integer.parseInt(p.getOrDefault("pageindex", "1")));
            return Backend.data(rows.subList(Math.min(rows.size(), (page - 1) * 50), Math.min(rows.size(), page * 50)));
        });
        Backend.on("news", p -> Backend.data(Backend.table("news")));
        Backend.on("albumlist", p -> Backend.data(Backend.table("albums")));
        Backend.on("Photogallery", p -> Backend.data(Backend.rows("photos", f -> Backend.str(f, "album").equals(p.get("albumid")))));
        Backend.file("/gallery/", name -> Backend.rows("photos", f -> Backend.str(f, "imagename").equals("gallery/" + name)).isEmpty()
                ? null : image(name.hashCode()));
        Backend.file("/plan.pdf", name -> Info.pdf("Business Plan"));
    }

    /** A small solid PNG whose colour follows the seed. */
    static byte[] image(int seed) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
