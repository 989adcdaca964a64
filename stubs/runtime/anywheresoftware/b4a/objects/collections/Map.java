// Stand-in for the Basic4Android runtime's Map wrapper and its MyMap (the type of parsed JSON
// objects). Written from this app's callers; only the members they use.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.HashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	/**
	 * Unordered here; B4A's Map keeps insertion order.
	 */
	public static class MyMap extends HashMap<Object, Object> {
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}
}
