// Stand-in for the Reflection library's Reflection class: calls a method of Target by name. Written
// from this app's callers; only the members they use.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target.method(arg), arg converted to the type named by argType. */
	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		// Only boolean is converted, unlike the library, which converts every primitive type.
		boolean primitive = argType.equals("java.lang.boolean");
		Class<?> type = primitive ? boolean.class : Class.forName(argType);
		Object value = primitive ? (Object) Boolean.parseBoolean(arg) : arg;
		return Target.getClass().getMethod(method, type).invoke(Target, value);
	}
}
