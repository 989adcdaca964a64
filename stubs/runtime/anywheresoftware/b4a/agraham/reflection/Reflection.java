// Stand-in for the Reflection library's Reflection class: calls a method of Target by name. Written
// from this app's callers; only the members they use.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target.method(arg), arg converted to the type named by argType. */
	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		Class<?> type;
		Object value;
		switch (argType) {
		case "java.lang.boolean": case "boolean":
			type = boolean.class; value = Boolean.parseBoolean(arg); break;
		case "java.lang.int": case "int":
			type = int.class; value = Integer.parseInt(arg); break;
		case "java.lang.long": case "long":
			type = long.class; value = Long.parseLong(arg); break;
		case "java.lang.float": case "float":
			type = float.class; value = Float.parseFloat(arg); break;
		case "java.lang.double": case "double":
			type = double.class; value = Double.parseDouble(arg); break;
		default:
			type = Class.forName(argType); value = arg;
		}
		return Target.getClass().getMethod(method, type).invoke(Target, value);
	}
}
