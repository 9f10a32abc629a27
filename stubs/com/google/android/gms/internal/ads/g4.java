// Stand-in for the ads SDK's content-fetch item: collects view text; equal items share a signature.
package com.google.android.gms.internal.ads;

public class g4 {
    public final int[] limits;
    public final boolean d;
    public int k;
    public String signature = "";
    private final StringBuilder text = new StringBuilder();

    public g4(int a, int b, int c, int d, int e, int f, int g, boolean h) {
        limits = new int[] {a, b, c, d, e, f, g};
        this.d = h;
    }

    public void a(String words) {
        String[] w = words.trim().split("\\s+");
        if (!w[0].isEmpty()) {
            text.append(String.join(" ", w)).append(' ');
            k += w.length;
        }
    }

    public void b() {
        signature = text.toString().trim();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g4 && ((g4) o).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
