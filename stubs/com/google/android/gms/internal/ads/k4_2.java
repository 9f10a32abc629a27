// Stand-in for the ads SDK's content-fetch settings: counts the text and image views of a tree.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import views.ContentCounts;

public class k4_2 {
    public int u, v, w, x, y, z, A;
    public boolean D;
    public String B;
    public n2_2 s = new n2_2();

    public ContentCounts a(View view, g4 item) {
        ContentCounts counts = new ContentCounts();
        walk(view, item, counts);
        return counts;
    }

    private void walk(View view, g4 item, ContentCounts counts) {
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                item.a(text.toString());
                counts.textCount++;
            }
        } else if (view instanceof ImageView) {
            counts.imageCount++;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), item, counts);
            }
        }
    }
}
