/*
 * Asynchronous query handler built on the given content resolver, which is the only value passed
 * to the base class; no callbacks are overridden here.
 */
package app.badge.sony;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class SonyQueryHandler extends AsyncQueryHandler {
   public SonyQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver cr) {
      super(cr);
   }
}
