/*
 * A JUnit test class that works as a driver: run starts the stub server, builds the splash screen
 * and then alternates one tap with one settle. The screens deque holds the live activities, with
 * the current one on top. follow pushes each activity the app starts, settle pops the ones that
 * have finished, and show lays out and prints the top screen. Counters remember how many toasts
 * and spoken lines have already been printed, so each is reported once.
 */
package com.developer.mazacricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.developer.mazacricket.Activities.SplashActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubs.CricketServer;

/**
 * The start: runs the app from SplashActivity under Robolectric, doing the host's part only. It
 * launches each activity the app starts, lets time pass, prints each screen's visible text, toasts
 * and spoken text, and takes the taps of -Dtaps (comma separated): a view id name (name:N for the
 * N-th of several, counting from 0), a tab label, a content description, "back" or "wait:SECONDS".
 * Not part of the test run: mvn test -Dtest=AppLauncher -Dtaps=imageViewFirstPic,imageViewSecondPic
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * Taps go to the top activity. The bottom activity is never popped, because settle stops
     * popping at size 1.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * The toast count at the last show. Only the latest toast text is printed when the count has
     * grown, so if two toasts appear in one settle only the second is printed.
     */
    private int toastsShown;
    /**
     * The text-to-speech engine whose spoken list is being followed; it is replaced when a newer
     * instance appears.
     */
    private TextToSpeech speech;
    /**
     * The number of lines of the current engine's spoken list already printed; it goes back to 0
     * when the engine changes.
     */
    private int spokenShown;

    @Test
    public void run() throws Exception {
        CricketServer.start();
        screens.push(Robolectric.buildActivity(SplashActivity.class).setup().get());
        show(screens.peek());
        // The 3500 real milliseconds cover the splash thread, which sleeps three real seconds
        // before it starts FirstActivity.
        settle(3500);
        // An absent property gives one empty string, which the blank check skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) continue;
            System.out.println("\n> " + tap.trim());
            if (tap.trim().startsWith("wait:")) {
                // Seconds are converted to app milliseconds; for example "wait:5" moves the clock
                // on by 5000 ms. A value that is not a number throws and ends the run.
                Host.pass(Long.parseLong(tap.trim().substring(5)) * 1000);
            } else if (!tap(tap.trim())) {
                System.out.println("(nothing to tap: " + tap.trim() + ")");
            }
            settle(1500);
        }
    }

    /** Real time for the network and the splash thread, then 12 s of app time, launching what the app starts. */
    private void settle(long realMillis) throws InterruptedException {
        // While real time passes, idling with zero advance runs the work that background threads,
        // such as network responses, have posted. Every 50 ms it also launches whatever the app
        // has started.
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            Host.pass(0);
            follow();
            Thread.sleep(50);
        }
        // Then 12 s of app time let delayed posts fall due, and their started activities are
        // followed.
        Host.pass(12000);
        follow();
        while (screens.size() > 1 && screens.peek().isFinishing()) screens.pop();
        show(screens.peek());
    }

    private void follow() {
        // getNextStartedActivity consumes each intent it returns, so this loop handles every
        // activity started since the last call, in the order they were started.
        for (Intent intent = Host.started(); intent != null; intent = Host.started()) {
            try {
                // The class named by the intent's component is built with the intent itself, so
                // the new activity receives its extras.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity previous = screens.peek();
                screens.push(Robolectric.buildActivity(type, intent).setup().get());
                // An activity that finished while starting the next one is removed, so "back" does
                // not return to it.
                if (previous.isFinishing()) screens.remove(previous);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private boolean tap(String tap) {
        Activity activity = screens.peek();
        // This reports success even if pressing back changes nothing.
        if (tap.equals("back")) {
            activity.onBackPressed();
            return true;
        }
        View root = activity.getWindow().getDecorView();
        String[] nameIndex = tap.split(":");
        // getIdentifier returns 0 for an unknown name; in that case only a content description or
        // a tab label can match.
        int id = activity.getResources().getIdentifier(nameIndex[0], "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        collect(root, views);
        // For "name:N", for example "tvX:1", the second matching view in depth-first order is
        // chosen. A non-numeric N throws.
        int n = nameIndex.length > 1 ? Integer.parseInt(nameIndex[1]) : 0;
        for (View view : views) {
            // Tab labels are compared with the whole tap text, including any ":" suffix, and are
            // checked in each TabLayout before that layout is tested by id.
            if (view instanceof TabLayout) {
                TabLayout tabs = (TabLayout) view;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    if (tap.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                        tabs.getTabAt(i).select();
                        return true;
                    }
                }
            }
            // Because of short-circuiting, n is decremented only for matching views. With n = 1,
            // the first match turns 1 into 0 and is skipped, and the second match is tapped.
            if ((id != 0 && view.getId() == id || tap.equals(String.valueOf(view.getContentDescription()))) && n-- == 0) {
                // a tap lands on the nearest view that listens for it
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
                // If no ancestor listens, the root is clicked and false comes back, so run reports
                // there was nothing to tap.
                return view.performClick();
            }
        }
        return false;
    }

    /** Visible text, the selected tab in brackets, only the current page of a pager. */
    private static void print(Activity activity, View view) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder line = new StringBuilder("tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                String label = String.valueOf(tabs.getTabAt(i).getText());
                line.append(' ').append(i == tabs.getSelectedTabPosition() ? "[" + label + "]" : label);
            }
            System.out.println(line);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view without an id is printed under the name "text"; line breaks become " | " so
            // each view stays on one line.
            String name = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "text";
            System.out.println(name + ": " + ((TextView) view).getText().toString().trim().replace("\n", " | "));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // ViewPager places its pages side by side at multiples of its width; with width
                // 1080 and current item 2, only the child at left 2160 is printed.
                if (!(group instanceof ViewPager) || child.getLeft() == ((ViewPager) group).getCurrentItem() * group.getWidth()) {
                    print(activity, child);
                }
            }
        }
    }

    private static void collect(View view, List<View> views) {
        // Views are collected parents first, depth first, which is the order the ":N" counting
        // uses.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    private void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // a tall window, so that every row of a list is laid out and printed
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        // The layout uses the measured height, which is at most 40000 pixels.
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity, root);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only the latest toast text is available here, so a burst of toasts prints just the last
        // one.
        if (toasts.size() > toastsShown) System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        toastsShown = toasts.size();
        TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // A new engine instance, such as one made by a newly opened activity, has its own spoken
        // list, so printing starts again from its first line.
        if (last != speech) {
            speech = last;
            spokenShown = 0;
        }
        List<String> spoken = speech == null ? List.of() : shadowOf(speech).getSpokenTextList();
        for (; spokenShown < spoken.size(); spokenShown++) System.out.println("[spoken] " + spoken.get(spokenShown));
    }
}
