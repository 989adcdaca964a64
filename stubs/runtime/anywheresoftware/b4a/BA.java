// Stand-in for the Basic4Android runtime's BA class: the event hub of a process or an activity
// (subs found by name, raised, resumed after WaitFor) and the value conversions the generated code
// calls. Written from this app's callers; only the members they use.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static Locale cul = Locale.US;

	public final Activity activity;
	public final BA processBA;
	public SharedProcessBA sharedProcessBA;
	private boolean activityPaused;
	private final HashMap<String, Method> subs;
	private final ArrayList<Waiter> waiters;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** A sub that stops at WaitFor and goes on when the awaited event is raised. */
	public static abstract class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	private static class Waiter {
		final String event;
		final Object sender;
		final ResumableSub rsub;
		Waiter(String event, Object sender, ResumableSub rsub) {
			this.event = event;
			this.sender = sender;
			this.rsub = rsub;
		}
	}

	public BA(Context ctx, BALayout layout, BA processBA, String pkg, String className) {
		if (applicationContext == null)
			applicationContext = ctx.getApplicationContext();
		this.activity = (processBA != null && ctx instanceof Activity) ? (Activity) ctx : null;
		if (processBA == null) {
			this.processBA = this;
			sharedProcessBA = new SharedProcessBA();
			subs = new HashMap<String, Method>();
			waiters = new ArrayList<Waiter>();
		} else {
			this.processBA = processBA;
			sharedProcessBA = processBA.sharedProcessBA;
			subs = processBA.subs;
			waiters = processBA.waiters;
		}
	}

	/** Indexes the static _xxx methods of c under "xxx" (lower case). */
	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
				m.setAccessible(true);
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String event) {
		return subs.containsKey(event.toLowerCase(cul));
	}

	/** The activity of an activity BA; for the process BA, the activity of its current activity BA. */
	public Activity getActivity() {
		if (activity != null)
			return activity;
		WeakReference<BA> w = processBA.sharedProcessBA.activityBA;
		BA a = w == null ? null : w.get();
		return a == null ? null : a.activity;
	}

	/** Registers a one-shot resume of rsub for the next raise of event (from sender, or any when null). */
	public void waitFor(String event, ResumableSub rsub, Object sender) {
		waiters.add(new Waiter(event.toLowerCase(cul), sender, rsub));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * This stub ignores allowDuringPause and throwErrorIfMissing, so events run while the activity
	 * is paused and a missing sub gives null. The Basic4Android runtime instead ignores events
	 * while the activity is paused unless allowDuringPause is set, and throws when the sub is
	 * missing and throwErrorIfMissing is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		String name = event.toLowerCase(cul);
		try {
			for (int i = 0; i < waiters.size(); i++) {
				Waiter w = waiters.get(i);
				if (w.event.equals(name) && (w.sender == null || w.sender == sender)) {
					waiters.remove(i);
					w.rsub.resume(this, params);
					return null;
				}
			}
			Method m = subs.get(name);
			if (m == null)
				return null;
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	private static RuntimeException asRuntime(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean b, final Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(String.valueOf(o));
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}

	/** Index of the first option equal to value, -1 when none is. */
	public static int switchObjectToInt(Object value, Object... options) {
		for (int i = 0; i < options.length; i++) {
			if (options[i].equals(value))
				return i;
		}
		return -1;
	}
}
