// Stand-in for the Basic4Android runtime's AbsObjectWrapper: the base of every wrapper, holding the
// wrapped object. Written from this app's callers; only the members they use.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Puts object into wrapper and hands the wrapper back. */
	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
