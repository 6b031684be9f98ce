package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The host's part for tests and the launcher: stand-in, main looper, started activities. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper, letting real time pass for the network, until the check holds (15 s at most). */
    public static void await(BooleanSupplier check) throws InterruptedException {
        // Fifteen seconds of real time; the app clock is not moved.
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            // idle runs the tasks due now without moving the app clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // One last check after the deadline, so a late success still passes and a failure reads
        // "timed out".
        assertTrue("timed out", check.getAsBoolean());
    }

    /** Moves the app's clock on, running the posts that fall due. */
    public static void pass(long millis) {
        // The paused main looper only runs delayed posts once its clock is moved past their due
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent of the activity the app started last, or null. */
    public static Intent started() {
        // Each intent is consumed, so a second call returns the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the activity the app started, checking that it is the expected one. */
    public static <T extends Activity> T launch(Class<T> type) {
        Intent intent = started();
        // This throws a NullPointerException when no activity was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Row i of a list, laid out. */
    public static View row(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        // An unspecified height lays out every row, so a view holder exists for any position the
        // adapter has.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static int count(Activity activity, int listId) {
        // This counts adapter items, not the rows laid out on screen.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Everything the last text-to-speech engine was asked to say. */
    public static java.util.List<String> spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? java.util.List.of() : shadowOf(tts).getSpokenTextList();
    }
}
