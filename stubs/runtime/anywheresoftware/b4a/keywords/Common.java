// Stand-in for the Basic4Android runtime's Common keywords (constants, dialogs, WaitFor,
// StartActivity, toasts). Written from this app's callers; only the members they use.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static float Density = 1;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static final Object Null = null;
	private static ProgressDialog progress;

	public static class Colors {
		public static final int Transparent = 0;
		public static final int White = 0xFFFFFFFF;
		public static final int Black = 0xFF000000;

		public static int RGB(int r, int g, int b) {
			return 0xFF000000 | (r << 16) | (g << 8) | b;
		}
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int CANCEL = -3;
		public static final int NEGATIVE = -2;
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, false);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.getActivity());
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Shows a message box; when it closes, msgbox_result(button) is raised on ba (CANCEL if no button). */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		// Returns nothing, unlike B4A's Msgbox2Async, which returns the dialog as an Object for
		// Wait For to use as its sender.
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.getObject() != null)
			b.setIcon(new BitmapDrawable(ba.getActivity().getResources(), icon.getObject()));
		final AlertDialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				Msgbox.remove(dialog);
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEvent(dialog, "msgbox_result", result[0]);
					}
				});
			}
		});
		Msgbox.add(dialog);
		dialog.show();
	}

	/** Registers a one-shot resume of rsub for the next raise of event; never resumes now. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		ba.processBA.waitFor(event, rsub, sender);
	}

	/** Starts the activity class <package>.<name lower case>. */
	public static void StartActivity(BA ba, Object activity) {
		Context ctx = ba.getActivity();
		Intent i = new Intent();
		if (ctx == null) {
			ctx = BA.applicationContext;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		String pkg = BA.applicationContext.getPackageName();
		i.setClassName(pkg, pkg + "." + String.valueOf(activity).toLowerCase(BA.cul));
		ctx.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
