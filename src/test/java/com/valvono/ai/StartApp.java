/*
 * Runs the app's start under Robolectric against BackendRule's server. It opens the package's
 * launch activity, then AiGuideActivity, clicking through its three pages once each shows its
 * text, then MainActivity, waiting until the user info has arrived. The visible texts and
 * determinate progress bars of each screen are printed, and with native graphics the main window
 * is also saved as a PNG. The Runner keeps exactly one of the two test methods, chosen by OS and
 * architecture.
 */
package com.valvono.ai;

import static com.valvono.ai.AppTesting.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvono.ai.activity.AiGuideActivity;
import com.valvono.ai.activity.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.BackendRule;

/**
 * The start command (README): the backend stand-in, then the app in Robolectric from its launcher
 * through the guide to the main window, printing the texts each screen shows, and a picture of the
 * main window in target/start/ where Robolectric's native graphics run (Linux x86_64, macOS,
 * Windows). Its name keeps it out of the plain test run.
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Runs startWithPicture where the native graphics runtime exists, start elsewhere. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected List<FrameworkMethod> getChildren() {
            // Locale.ROOT keeps the lower-casing independent of the default locale.
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            String arch = System.getProperty("os.arch");
            // Worked: macOS on arm64 matches "mac", and Windows or Linux on amd64 match the
            // architecture, so these get startWithPicture; Linux on aarch64 gets start.
            boolean canDraw = os.contains("mac") || arch.equals("amd64") || arch.equals("x86_64");
            String name = canDraw ? "startWithPicture" : "start";
            // Filtering leaves a single method, so the other one is not run at all.
            return super.getChildren().stream().filter(m -> m.getName().equals(name)).collect(Collectors.toList());
        }
    }

    @Test
    public void start() throws Exception {
        run(false);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startWithPicture() throws Exception {
        run(true);
    }

    private void run(boolean picture) throws Exception {
        System.out.println("backend stand-in at " + backend.server().baseUrl());
        // The launcher activity comes from the manifest and is loaded by class name below rather
        // than named here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = StartTest.next(splash);
        show(splash);

        AiGuideActivity guide = Robolectric.buildActivity(AiGuideActivity.class, next).setup().get();
        String[] answers = {guide.getString(R.string.ai_guide_one), guide.getString(R.string.ai_guide_two),
                guide.getString(R.string.ai_guide_three)};
        for (String answer : answers) {
            // Each page's answer text must show before that page's continue click; waitFor fails
            // after 15 s.
            waitFor(() -> texts(guide.getWindow().getDecorView(), new StringBuilder()).indexOf(answer) >= 0);
            show(guide);
            guide.findViewById(R.id.tv_continue).performClick();
        }

        // The intent started by the last continue click opens the main window.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        waitFor(() -> MyApplication.getUserInfo() != null);
        show(main);
        if (picture) {
            View window = main.getWindow().getDecorView();
            // At the xhdpi qualifier's density of 2, a 360 by 640 dp screen is 720 by 1280 px.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The path is relative to the working directory and made absolute so that the printed
            // path is exact.
            File file = new File("target/start/MainActivity.png").getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture of the main window: " + file);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(texts(activity.getWindow().getDecorView(), new StringBuilder()));
    }

    /** The texts and progress bars on screen, a line each. */
    private static StringBuilder texts(View view, StringBuilder out) {
        // isShown also checks the ancestors, so the whole subtree of a hidden view is skipped.
        if (!view.isShown()) {
            return out;
        }
        // Buttons and edit fields are TextViews too; empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
            out.append("  [progress ").append(((ProgressBar) view).getProgress()).append('/')
                    .append(((ProgressBar) view).getMax()).append("]\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
