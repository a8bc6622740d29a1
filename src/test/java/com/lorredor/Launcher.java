package com.lorredor;

import android.graphics.Bitmap;
import android.view.View;

import com.lorredor.fragments.DatingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host does, against the server stand-in: the Application, then the launcher activity, its
 * socket connected, the Dating screen showing the stand-in's cards. Run by the README's start command; with
 * -Drobolectric.graphicsMode=NATIVE (where that runtime exists) it also writes target/screenshots/start.png.
 */
public class Launcher extends AppTestCase {

    @Test
    public void start() throws Exception {
        launch();
        await("Dating cards", () -> screen() instanceof DatingFragment && screen().getView() != null
                && view(R.id.cardStackView).getVisibility() == View.VISIBLE);
        System.out.println("Started " + activity.getClass().getName() + " on " + url + ", showing " + screen());
        if (ShadowView.useRealGraphics()) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File file = new File("target/screenshots/start.png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
    }
}
