// Stand-in for the Basic4Android runtime's LayoutBuilder: loads a layout file into the activity or a
// panel, binds its named views to the activity's wrapper fields and events, and gives the designer
// scripts their scaling. Written from this app's callers; only the members they use.
package anywheresoftware.b4a.keywords;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
	/** A named view of the layout being loaded. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	// Size (px) and density of the layout being loaded, and the script's scale rate.
	private static int width, height;
	private static float density = 1;
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static boolean isPortrait() {
		return width < height;
	}

	/**
	 * The layouts are drawn for 320 x 480 dp: every view's left, top, width, height (and a text's
	 * size) is multiplied by 1 + rate * ((width + height) / density / 800 - 1).
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((width + height) / density / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = (View) v.vw.getObject();
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if (lp instanceof AbsoluteLayout.LayoutParams) {
				AbsoluteLayout.LayoutParams alp = (AbsoluteLayout.LayoutParams) lp;
				alp.x = (int) Math.round(alp.x * f);
				alp.y = (int) Math.round(alp.y * f);
			}
			if (lp != null) {
				if (lp.width >= 0)
					lp.width = (int) Math.round(lp.width * f);
				if (lp.height >= 0)
					lp.height = (int) Math.round(lp.height * f);
				view.setLayoutParams(lp);
			}
			if (view instanceof TextView) {
				TextView tv = (TextView) view;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * f));
			}
		}
	}

	/**
	 * LoadLayout of the activity and of a panel: inflates res/layout/<name lower case>.xml into
	 * parent, binds and wires its named views (name = android:tag), then runs the layout's
	 * designer script LS_<name lower case>.LS_general when there is one.
	 */
	public static void loadLayout(ViewGroup parent, String name, BA ba) {
		// Reads Android XML layouts from res/layout, unlike the B4A runtime, which loads designer
		// .bal files from the assets and returns the layout values.
		String lower = name.toLowerCase();
		int id = parent.getResources().getIdentifier(lower, "layout", parent.getContext().getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int first = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);

		ViewWrapper<View> p = new ViewWrapper<View>();
		p.setObject(parent);
		width = p.getWidth();
		height = p.getHeight();
		density = parent.getResources().getDisplayMetrics().density;
		Class<?> script;
		try {
			script = Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + lower, true, ba.activity.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			// Only LS_general runs here; B4A's generated designer scripts also run the chosen
			// variant's own method after it.
			script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, density);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// Binds view (when named) and walks its children.
	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getTag() instanceof String) {
			String name = ((String) view.getTag()).toLowerCase();
			ViewWrapper<?> vw = field(ba, name);
			if (vw == null)
				vw = newWrapper(view);
			((ViewWrapper<View>) vw).setObject(view);
			wire(view, vw, name, ba);
			views.put(name, new ViewWrapperAndAnchor(vw));
		}
		if (view instanceof ViewGroup && !(view instanceof WebView) && !(view instanceof AdapterView)) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba, views);
		}
	}

	// The wrapper made in _globals for the activity field _<name>, or null.
	private static ViewWrapper<?> field(BA ba, String name) {
		try {
			Field f = ba.activity.getClass().getField("_" + name);
			Object o = f.get(ba.activity);
			return o instanceof ViewWrapper ? (ViewWrapper<?>) o : null;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private static ViewWrapper<?> newWrapper(View v) {
		if (v instanceof WebView)
			return new WebViewWrapper();
		if (v instanceof Spinner)
			return new SpinnerWrapper();
		if (v instanceof ScrollView)
			return new ScrollViewWrapper();
		if (v instanceof ImageView)
			return new ImageViewWrapper();
		if (v instanceof EditText)
			return new EditTextWrapper();
		if (v instanceof Button)
			return new ButtonWrapper();
		if (v instanceof TextView)
			return new LabelWrapper();
		if (v instanceof ViewGroup)
			return new PanelWrapper();
		return new ViewWrapper<View>();
	}

	// Wires the events of the view's kind whose subs exist, raised with the wrapper as sender.
	private static void wire(View view, final ViewWrapper<?> vw, final String name, final BA ba) {
		// Wires only these few events; the runtime also wires others, such as LongClick on views
		// and EnterPressed on an EditText.
		if (view instanceof WebView) {
			final boolean pageFinished = ba.subExists(name + "_pagefinished");
			((WebView) view).setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView w, String url) {
					if (pageFinished)
						ba.raiseEvent(vw, name + "_pagefinished", url);
				}
			});
		} else if (view instanceof Spinner) {
			if (ba.subExists(name + "_itemclick"))
				((Spinner) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
						ba.raiseEvent(vw, name + "_itemclick", position, parent.getItemAtPosition(position));
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		} else if (view instanceof EditText) {
			if (ba.subExists(name + "_textchanged"))
				((EditText) view).addTextChangedListener(new TextWatcher() {
					private String old = "";

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						old = s.toString();
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						ba.raiseEvent(vw, name + "_textchanged", old, s.toString());
					}
				});
			if (ba.subExists(name + "_focuschanged"))
				view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						ba.raiseEvent(vw, name + "_focuschanged", hasFocus);
					}
				});
		} else if (view instanceof TextView || (view instanceof ViewGroup && !(view instanceof ScrollView))) {
			if (ba.subExists(name + "_click"))
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ba.raiseEvent(vw, name + "_click");
					}
				});
		}
	}
}
