/*
 * Contract for pushing a badge count to a launcher component and for listing the package names a
 * handler supports.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeHandler {
   void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException ;
   List<String> getPackageNames() ;
}
