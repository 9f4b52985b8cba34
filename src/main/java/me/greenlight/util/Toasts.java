/*
 * Shows coloured messages as TSnackbar bars. Each show method finds a host view from a fragment,
 * dialog or activity. Only a FrameLayout or CoordinatorLayout host gets a bar; otherwise null is
 * returned, and a dialog with no content view gets a plain Toast instead. showSnackbar builds the
 * bar from a Message, setting the wrapped text, an optional left icon, a background chosen by
 * level, an action button and click-to-dismiss handling. Message is an AutoValue value class made
 * through its Builder, and the factory methods return builders preset for each kind of message,
 * which callers can still extend before build.
 */
package me.greenlight.util;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import me.greenlight.R;

import timber.log.Timber;

public class Toasts {
    /**
     * Passed as the snackbar duration by errorMessage, where most other factories pass 0.
     */
    public static final int INDEFINITE = -2;
    /**
     * Puts a newline before and after the text: "Saved" is shown as "\nSaved\n".
     */
    private static final String WRAP_MESSAGE_FMT = "\n%s\n";

    /**
     * Looks up the id inside the fragment's view first; if it is not found there, the search moves
     * to the host activity through the activity overload. Returns the shown snackbar, or null when
     * the fragment or its view is null or the view has an unsupported type.
     */
    public static <T extends Fragment> TSnackbar show(T fragment, @IdRes int view, Message msg, View.OnClickListener clickListener) {
        if (fragment != null && fragment.getView() != null) {
            final View viewById = fragment.getView().findViewById(view);
            if (viewById == null) {
                return show(fragment.getActivity(), view, msg, clickListener);
            }
            if (viewById != null) {
                if (viewById instanceof FrameLayout || viewById instanceof CoordinatorLayout) {
                    return showSnackbar(viewById, msg, clickListener);
                } else {
                    Timber.tag("Toasts").e("Unsupported View %s", viewById);
                }
            } else {
                Timber.tag("Toasts").e("View not found %s", viewById);
            }
        }
        return null;
    }

    public static <T extends Dialog> TSnackbar showInDialog(T dialog, Message msg, View.OnClickListener clickListener) {
        if (dialog != null) {
            // android.R.id.content is tried on the dialog first, then on its window's decor view.
            View decorView = dialog.findViewById(android.R.id.content);
            if (decorView == null && dialog.getWindow() != null) {
                decorView = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
            }
            if (decorView != null) {
                if (decorView instanceof FrameLayout || decorView instanceof CoordinatorLayout) {
                    Timber.tag("Toasts").e("Show message %s", msg.message());
                    return showSnackbar(decorView, msg, clickListener);
                } else {
                    Timber.tag("Toasts").e("Unsupported View %s", decorView);
                }
            } else {
                Timber.tag("Toasts").e("View not found %s", decorView);
                // With no content view the text still reaches the user as a long Toast, although
                // null is returned.
                Toast.makeText(dialog.getContext(), msg.message(), Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    public static <T extends FragmentActivity> TSnackbar show(T activity, @IdRes int view, Message msg, View.OnClickListener clickListener) {
        if (activity != null) {
            // The decor view is used as the host directly; the id argument is only consulted when
            // the decor view is null.
            View decorView = activity.getWindow().getDecorView();
            if (decorView == null) {
                decorView = activity.getWindow().getDecorView()
                        .findViewById(view);
            }
            if (decorView == null) {
                activity.findViewById(view);
            }
            if (decorView != null) {
                if (decorView instanceof FrameLayout || decorView instanceof CoordinatorLayout) {
                    return showSnackbar(decorView, msg, clickListener);
                } else {
                    Timber.tag("Toasts").e("Unsupported View %s", decorView);
                }
            } else {
                Timber.tag("Toasts").e("View not found %s", decorView);
            }
        }
        return null;
    }
    private static TSnackbar showSnackbar(View view, Message msg, View.OnClickListener clickListener) {
        // durationMillis goes to TSnackbar.make unchanged, so it holds the library's duration
        // constants as well as plain counts such as 5000.
        final TSnackbar snackbar = TSnackbar.make(view, String.format(Locale.US, WRAP_MESSAGE_FMT, msg.message()), msg.durationMillis());
        if (msg.icon() != null) {
            snackbar.setIconLeft(msg.icon(), msg.iconSize());
            snackbar.setIconPadding(8);
        }

        final View snackbarView = snackbar.getView();
        // Green is the starting value, so a level outside the four constants still gets a
        // background.
        @ColorInt int color = ContextCompat.getColor(snackbarView.getContext(), R.color.new_green);
        switch (msg.level()) {
            case Message.INFO:
                color = ContextCompat.getColor(snackbarView.getContext(), R.color.blue);
                break;
            case Message.WARN:
                color = ContextCompat.getColor(snackbarView.getContext(), R.color.yellow);
                break;
            case Message.SUCCESS:
                color = ContextCompat.getColor(snackbarView.getContext(), R.color.new_green);
                break;
            case Message.ERROR:
                color = ContextCompat.getColor(snackbarView.getContext(), R.color.red);
                break;
        }
        snackbarView.setBackgroundColor(color);
        Button button = snackbarView.findViewById(R.id.snackbar_action);
        // The action button stays hidden unless both a listener and an action label are supplied
        // further down.
        button.setVisibility(View.GONE);

        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        // Up to 100 lines so long messages are not cut short; START gravity aligns the text to the
        // leading edge.
        textView.setMaxLines(100);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null && msg.action() != null) {
            if (msg.actionTextColor() != null) {
                // actionTextColor holds a color resource id that is resolved here, not an ARGB
                // value.
                snackbar.setActionTextColor(ContextCompat.getColor(snackbarView.getContext(), msg.actionTextColor()));
            }
            snackbar.setAction(msg.action(), clickListener);
            button.setVisibility(View.VISIBLE);
        }
        if (msg.dismissOnClick()) {
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        // A view keeps only one click listener, so a custom listener replaces the dismiss listener
        // set above. A click then runs the custom listener and dismisses the bar, whatever
        // dismissOnClick says.
        if (msg.customClickListener() != null) {
            snackbarView.setOnClickListener(new View.OnClickListener() {
                View.OnClickListener wrapped;
                // init stores the listener and returns the wrapper, so it can be created and
                // filled in one expression.
                View.OnClickListener init(View.OnClickListener wrapped) {
                    this.wrapped = wrapped;
                    return this;
                }
                @Override
                public void onClick(View v) {
                    wrapped.onClick(v);
                    snackbar.dismiss();
                }
            }.init(msg.customClickListener()));
        }
        snackbar.show();
        return snackbar;
    }

    @AutoValue
    public static abstract class Message {
        /**
         * showSnackbar maps these to backgrounds: ERROR red, INFO blue, SUCCESS green, WARN
         * yellow.
         */
        public static final int ERROR = -1;
        public static final int INFO = 0;
        public static final int SUCCESS = 1;
        public static final int WARN = 2;

        public abstract String message();

        public abstract boolean dismissOnClick();

        @Nullable
        public abstract Integer icon();

        public abstract Float iconSize();

        public abstract int durationMillis();

        @Nullable
        public abstract String action();

        /**
         * A color resource id, resolved in showSnackbar.
         */
        public abstract Integer actionTextColor();

        public abstract int level();

        @Nullable
        public abstract View.OnClickListener customClickListener();

        /**
         * Presets four properties; message and actionTextColor stay unset and must be given before
         * build.
         */
        public static Builder builder() {
            return new AutoValue_Toasts_Message.Builder()
                    .iconSize(24.0f)
                    .durationMillis(TSnackbar.LENGTH_SHORT)
                    .level(INFO)
                    .dismissOnClick(true);
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder message(String message);

            public abstract Builder dismissOnClick(boolean dismiss);

            public abstract Builder durationMillis(int millis);

            public abstract Builder action(String action);

            public abstract Builder actionTextColor(Integer color);

            public abstract Builder iconSize(Float size);

            public abstract Builder icon(Integer icon);

            public abstract Builder customClickListener(View.OnClickListener clickListener);

            public abstract Builder level(@Level int level);

            public abstract Message build();
        }

        /**
         * SOURCE retention means the restriction to these four values is only a lint check;
         * nothing enforces it at run time.
         */
        @IntDef({SUCCESS, ERROR, WARN, INFO})
        @java.lang.annotation.Retention(RetentionPolicy.SOURCE)
        public @interface Level {

        }
    }

    /**
     * All the factories preset dismissOnClick and a white action text colour, but durations
     * differ: 0 here and in most others, INDEFINITE for errors, LENGTH_SHORT when back online and
     * 5000 for push notifications.
     */
    public static Message.Builder successMessage(String msg) {
        return Message.builder()
                .dismissOnClick(true)
                .level(Message.SUCCESS)
                .actionTextColor(R.color.white)
                .durationMillis(0)
                .message(msg);
    }

    public static Message.Builder infoMessage(String msg) {
        return Message.builder()
                .dismissOnClick(true)
                .level(Message.INFO)
                .actionTextColor(R.color.white)
                .durationMillis(0)
                .message(msg);
    }

    /**
     * Warning and error messages add a white icon drawn at 16 instead of the default 24.
     */
    public static Message.Builder warningMessage(String msg) {
        return Message.builder()
                .dismissOnClick(true)
                .level(Message.WARN)
                .icon(R.drawable.ic_warning_white)
                .iconSize(16f)
                .actionTextColor(R.color.white)
                .durationMillis(0)
                .message(msg);
    }

    public static Message.Builder errorMessage(String msg) {
        return Message.builder()
                .dismissOnClick(true)
                .level(Message.ERROR)
                .icon(R.drawable.ic_error_white)
                .iconSize(16f)
                .actionTextColor(R.color.white)
                .durationMillis(INDEFINITE)
                .message(msg);
    }

    public static Message.Builder backOnlineMessage(String msg) {
        return Message.builder()
                .dismissOnClick(true)
                .level(Message.SUCCESS)
                .actionTextColor(R.color.white)
                .durationMillis(TSnackbar.LENGTH_SHORT)
                .message(msg);
    }

    public static Message.Builder pushNotification(Bundle data) {
        return Message.builder()
                .dismissOnClick(true)
                .level(Message.SUCCESS)
                .actionTextColor(R.color.white)
                .durationMillis(5000)
                .message(data.getString("message"));
    }

    /**
     * Uses the ERROR level, so it gets the red background, with its own icon at size 18.
     */
    public static Message.Builder wentOfflineMessage(String msg) {
        return Message.builder()
                .dismissOnClick(true)
                .iconSize(18f)
                .icon(R.drawable.ic_power_settings_new_grey)
                .level(Message.ERROR)
                .actionTextColor(R.color.white)
                .durationMillis(0)
                .message(msg);
    }
}
