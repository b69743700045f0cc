/*
 * Gives each name one shared ReentrantLock. The constructor looks the name up in a static map
 * while holding a monitor, and creates and stores a lock only for a name not seen before. Entries
 * are only ever added here.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
   public static final LockMonitor mapLock;
   public static final LinkedHashMap locksByName;
   public final ReentrantLock lock;
   public final ExternalNavigator helper;
   
   static {
      mapLock = new LockMonitor(9);
      locksByName = new LinkedHashMap<>();
   }
   
   public NamedLock(String name, boolean fairness) {
      ReentrantLock found;
      synchronized (mapLock) {
         LinkedHashMap locks = locksByName;
         Object existing = locks.get(name);
         if (existing == null) {
            existing = new ReentrantLock();
            locks.put(name, existing);
         }
         found = (ReentrantLock)existing;
      }
      this.lock = found;
      // An ExternalNavigator for the name is made only when the flag is true; otherwise helper is
      // null.
      this.helper = fairness ? new ExternalNavigator(name) : null;
   }
}
