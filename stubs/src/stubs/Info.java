/*
 * Stand-in backend, public information: video categories and videos, and the PDFs that it serves
 * as small placeholder documents.
 */
package stubs;

import java.nio.charset.StandardCharsets;

class Info {
    static void register() {
        Backend.on("youtubecategorylist", p -> Backend.data(Backend.table("testimonialCategories")));
        Backend.on("videolist", p -> Backend.data(Backend.rows("testimonialVideos",
                v -> Backend.str(v, "category").equals(p.get("sno")))));
        Backend.on("youtubecategorylistPart2", p -> Backend.data(Backend.table("conceptCategories")));
        Backend.on("youtubevideoPart2", p -> Backend.data(Backend.rows("conceptVideos",
                v -> Backend.str(v, "category").equals(p.get("sno")))));
        Backend.on("pdflist", p -> Backend.data(Backend.table("pdfs")));
        Backend.on("languagepdf", p -> Backend.data(Backend.table("languagePdfs")));
        Backend.file("/upload/pdf/", name -> Backend.rows("pdfs", f -> Backend.str(f, "linkname").equals(name)).isEmpty()
                && Backend.rows("languagePdfs", f -> Backend.str(f, "linkname").equals(name)).isEmpty()
                ? null : pdf(name));
    }

    /** A one-page PDF that shows the given line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
