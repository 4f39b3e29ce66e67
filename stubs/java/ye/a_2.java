/*
 * Stand-in for a confirm-dialog library that can't be had here: not the real library. A plain
 * dialog with an icon, a title, a subtitle, a description and two coloured buttons, each with its
 * listener.
 */
package ye;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 {

    /** Told when the negative button is tapped. */
    public interface f_2 {
        void a(View buttonView, Dialog dialog);
    }

    /** Told when the positive button is tapped. */
    public interface g_2 {
        void a(View buttonView, Dialog dialog);
    }

    /** Builds and shows the dialog. */
    public static class e_2 {
        private final Activity activity;
        private Drawable icon;
        private String title, subtitle, description, negativeText, positiveText;
        private int negativeColor, positiveColor;
        private f_2 negativeListener;
        private g_2 positiveListener;
        public Dialog dialog;

        public e_2(Activity activity) {
            this.activity = activity;
        }

        public e_2 E(Drawable icon) { this.icon = icon; return this; }
        public e_2 N(String title) { this.title = title; return this; }
        public e_2 L(String subtitle) { this.subtitle = subtitle; return this; }
        public e_2 D(String description) { this.description = description; return this; }
        public e_2 G(int colorRes) { this.negativeColor = colorRes; return this; }
        public e_2 F(String text) { this.negativeText = text; return this; }
        public e_2 H(f_2 listener) { this.negativeListener = listener; return this; }
        public e_2 J(String text) { this.positiveText = text; return this; }
        public e_2 K(int colorRes) { this.positiveColor = colorRes; return this; }
        public e_2 I(g_2 listener) { this.positiveListener = listener; return this; }

        /** Builds the dialog. */
        public e_2 a() {
            dialog = new Dialog(activity);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            content.setPadding(32, 32, 32, 32);
            ImageView iconView = new ImageView(activity);
            iconView.setImageDrawable(icon);
            content.addView(iconView);
            for (String text : new String[]{title, subtitle, description}) {
                TextView line = new TextView(activity);
                line.setText(text);
                content.addView(line);
            }
            final Button negative = button(negativeText, negativeColor);
            negative.setOnClickListener(v -> negativeListener.a(v, dialog));
            final Button positive = button(positiveText, positiveColor);
            positive.setOnClickListener(v -> positiveListener.a(v, dialog));
            content.addView(negative);
            content.addView(positive);
            dialog.setContentView(content);
            return this;
        }

        /** Shows the dialog. */
        public void O() {
            dialog.show();
        }

        private Button button(String text, int colorRes) {
            Button button = new Button(activity);
            button.setText(text);
            button.setTextColor(android.graphics.Color.WHITE);
            button.setBackgroundColor(activity.getResources().getColor(colorRes));
            return button;
        }
    }
}
