package unnamed;

import androidx.fragment.app.Fragment;

/** Stand-in for fragment's FragmentFactory under the name the copied code uses; it hands on to the real one. */
public class FragmentFactory extends androidx.fragment.app.FragmentFactory {
    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        return Class.forName(className, false, classLoader);
    }

    public Fragment instantiate(String className) {
        return instantiate(FragmentFactory.class.getClassLoader(), className);
    }
}
