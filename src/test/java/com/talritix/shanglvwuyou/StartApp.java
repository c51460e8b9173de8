package com.talritix.shanglvwuyou;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talritix.basiclib.util.SharedUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric from the manifest's Application and
 * launcher activity with the backend stand-in up, follows the screens the app opens, prints the
 * texts of the screen it reaches and saves target/start.png.
 * <ul>
 * <li>{@code mvn -B -q test -Dtest=StartApp} — first run: the privacy consent on the launcher.</li>
 * <li>{@code mvn -B -q test -Dtest=StartApp -Dstart=main} — a returning user signs in on the login
 * screen (seeded account 13900000001 / Abc123456, or -Dstart.account= -Dstart.password=) and
 * reaches the main screen.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public StubServerRule server = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        boolean main = "main".equals(System.getProperty("start", "first"));
        if (main) {
            // a returning user: the guide was seen, location was allowed
            SharedUtil.putBoolean(app, "isFirst", false);
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        Activity screen = follow(launch(launcherIntent()));
        if (main && screen.getClass().getSimpleName().equals("LoginAty")) {
            signIn(screen, System.getProperty("start.account", "13900000001"), System.getProperty("start.password", "Abc123456"));
            screen = follow(screen);
        }
        report(screen);
    }

    /** The launcher activity of the manifest (ACTION_MAIN / CATEGORY_LAUNCHER). */
    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(app, info.activityInfo.name);
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the app run (its network answers and timers) and opens each screen it starts, until it settles. */
    private Activity follow(Activity current) throws Exception {
        for (int quiet = 0; quiet < 15; ) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = launch(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return current;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Types the account and password, accepts the privacy policy and taps 登录, as a user does. */
    private void signIn(Activity login, String account, String password) {
        EditText accountField = login.findViewById(R.id.cedt_account);
        EditText pwdField = login.findViewById(R.id.cedt_pwd);
        accountField.setText(account);
        pwdField.setText(password);
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
    }

    private void report(Activity screen) throws Exception {
        System.out.println("==== " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        for (String t : texts) System.out.println(t);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = null;
        if (dialog != null && dialog.isShowing()) {
            System.out.println("==== dialog");
            texts.clear();
            collect(dialog.getWindow().getDecorView(), texts);
            for (String t : texts) System.out.println(t);
            top = dialog.getWindow().getDecorView();
        }
        screenshot(screen.getWindow().getDecorView(), top, new File("target/start.png"));
    }

    /** The texts of the text views on screen (and hints of empty fields), in layout order. */
    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            } else if (v instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void endAnimations(View v) {
        v.clearAnimation();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) endAnimations(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Draws the screen (and a dialog over it) into a PNG where this machine can draw (Robolectric's native graphics). */
    public static void screenshot(View screen, View dialog, File file) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Robolectric draws no frames, so the clock of view animations stands still and a list's
            // fall-in of its rows (alpha 0 to 1) never gets past its first frame: a first drawing starts
            // them, then they are ended as a device ends them once they have run.
            screen.draw(canvas);
            endAnimations(screen);
            canvas.drawColor(Color.WHITE);
            screen.draw(canvas);
            if (dialog != null) {
                endAnimations(dialog);
                canvas.drawColor(0x99000000);
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("==== screenshot " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("==== no screenshot on this machine: " + e);
        }
    }
}
