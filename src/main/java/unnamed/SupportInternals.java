/*
 * Wraps Java reflection with lookups that walk from a class up through its superclasses, make the
 * found member accessible, and turn checked reflection failures into IllegalStateException. Field
 * access and instance calls start from the target's runtime class, and static ones from the given
 * class. Constructors come only from the given class itself. Arguments are matched by their
 * runtime types, so a member is chosen by what is passed, not by declared types.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members that the support library 28.0.0 keeps private or package-private and offers no
 * public equivalent for, as used by the tree's copies of its internals (snackbar, bottom sheet,
 * collapsing toolbar, coordinator layout). Members are found by their names in the library source,
 * on the class and its superclasses; a missing one throws IllegalStateException.
 */
public final class SupportInternals {

    private SupportInternals() {
    }

    public static Class<?> type(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The nearest declaration wins: a field in the target's own class hides one of the same name
     * in a superclass. A null target throws NullPointerException.
     */
    public static Object get(Object target, String name) {
        try {
            return field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getStatic(Class<?> type, String name) {
        try {
            return field(type, name).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            // Only IllegalAccessException is wrapped. A value of the wrong type throws
            // IllegalArgumentException directly, and a boxed value is unboxed for a primitive
            // field.
            field(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Object target, String name, Object... args) {
        return invoke(target.getClass(), target, name, args);
    }

    public static Object callStatic(Class<?> type, String name, Object... args) {
        return invoke(type, null, name, args);
    }

    /**
     * Builds an instance through the constructor that accepts the arguments; for an inner class the
     * first argument is the outer instance.
     */
    public static Object create(Class<?> type, Object... args) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    // An exception thrown inside the constructor arrives wrapped in
                    // InvocationTargetException, which becomes the cause of the
                    // IllegalStateException.
                    return constructor.newInstance(args);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no constructor in " + type.getName());
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException("no field " + name + " in " + type.getName());
    }

    /**
     * Takes the first method of that name whose parameters accept the arguments; a null argument
     * fits any object parameter.
     */
    private static Object invoke(Class<?> type, Object target, String name, Object[] args) {
        // getDeclaredMethods has no fixed order, so if two overloads both accept the arguments,
        // either one may run; a null argument fits more overloads.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name + " in " + type.getName());
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            Class<?> parameter = parameters[i];
            if (args[i] == null) {
                if (parameter.isPrimitive()) {
                    return false;
                }
            } else if (parameter.isPrimitive()) {
                if (!boxed(parameter).isInstance(args[i])) {
                    return false;
                }
            } else if (!parameter.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == float.class) return Float.class;
        if (primitive == long.class) return Long.class;
        if (primitive == double.class) return Double.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        // Any other primitive is char; void never reaches here because it cannot be a parameter
        // type.
        return Character.class;
    }
}
