package com.evtedor.wordcup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * The host's part of a start (README): runs the app in Robolectric against the stand-ins, prints the texts of the
 * first screen and of the main tabs after the welcome is skipped, and writes a picture of each to target/.
 * Not a test of its own: run it with
 * mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
public class Launcher extends AppHarness {

    @Test
    public void start() throws Exception {
        System.out.println("[launcher] stand-ins at " + System.getProperty("wordcup.server"));
        launch();
        show("first screen", "target/screen-welcome.png");
        click(waitForText(activity.getString(R.string.welcome_skip)));
        waitForText("استقلال");
        show("main tabs after skipping the welcome", "target/screen-main-tabs.png");
    }

    private void show(String title, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("[launcher] " + title + ":");
        for (TextView text : shownTexts(root, new ArrayList<TextView>())) {
            if (text.getText().length() > 0) {
                System.out.println("    " + text.getText());
            }
        }
        BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        draw(g, root);
        ImageIO.write(image, "png", new File(file));
        System.out.println("[launcher] picture: " + new File(file).getAbsolutePath());
    }

    /** Draws each shown view as what Robolectric laid out: its colour, an image's frame, a text's words. */
    private static void draw(Graphics2D g, View view) {
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof ImageView) {
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            g.setColor(new Color(text.getCurrentTextColor(), true));
            g.setFont(new Font("DejaVu Sans", Font.PLAIN, Math.max(8, (int) text.getTextSize())));
            String words = text.getText().toString();
            int free = view.getWidth() - text.getPaddingLeft() - text.getPaddingRight() - g.getFontMetrics().stringWidth(words);
            int gravity = Gravity.getAbsoluteGravity(text.getGravity(), view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int x = gravity == Gravity.CENTER_HORIZONTAL ? free / 2 : gravity == Gravity.RIGHT ? free : 0;
            g.drawString(words, at[0] + text.getPaddingLeft() + Math.max(0, x), at[1] + view.getHeight() / 2 + 4);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(g, group.getChildAt(i));
            }
        }
    }
}
