/*
 * Callback for the Firebase instance-ID request. A failure logs the exception, a successful
 * non-null result stores the token in the session manager, and a null result does nothing.
 */
package com.cyreza.vehicleapp.ui.main;

import androidx.annotation.NonNull;

import com.cyreza.vehicleapp.globals.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import timber.log.Timber;

 final class TokenLogListener implements OnCompleteListener<InstanceIdResult> {
   @Override
   public void onComplete(@NonNull Task<InstanceIdResult> task) {
      if (!task.isSuccessful()) {
         Timber.e(task.getException());
      } else if (task.getResult() != null) {
         SessionManager.getInstance().setDeviceToken(task.getResult().getToken());
         Timber.d("Device token received");
      }
   }

   /**
    * The listener holds no state, so one shared instance serves every request.
    */
   public static final TokenLogListener INSTANCE;

   static {
      INSTANCE = new TokenLogListener();
   }
}
