/*
 * Starts the app, prints every non-empty text the window shows and saves a PNG of the whole
 * window. It does this first on the opening screen, then again after the welcome's skip button is
 * tapped and a team name from the match list appears. Each snapshot reads the decor view's texts
 * and then draws that same view into a bitmap of its size, so the printout and the picture
 * describe one moment.
 */
package com.evtedor.wordcup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The host's part of a start (README): runs the app in Robolectric against the stand-ins, prints the texts of the
 * first screen and of the main tabs after the welcome is skipped, and writes a picture of each to target/, drawn
 * by the app's own views through Robolectric's native graphics.
 * Not a test of its own: run it with
 * mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppHarness {

    @Test
    public void start() throws Exception {
        System.out.println("[launcher] stand-ins at " + System.getProperty("wordcup.server"));
        launch();
        show("first screen", "target/screen-welcome.png");
        click(waitForText(activity.getString(R.string.welcome_skip)));
        // Waiting for this team name holds the second snapshot until the match list has its data,
        // instead of catching a screen that is still loading.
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
        // The bitmap takes the decor view's laid-out size, and createBitmap throws on a zero width
        // or height, so show needs a window that has been laid out.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launcher] picture: " + new File(file).getAbsolutePath());
    }
}
