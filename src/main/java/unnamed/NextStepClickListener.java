/*
 * Click handler for the next-step button that routes by the activity's state: phone entry checks
 * the phone permission, verify-code entry submits the code, and the verified state loads sign-up.
 * Any other state does nothing.
 */
package unnamed;

import android.view.View;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

   public final class  NextStepClickListener implements View.OnClickListener {
	final InAppFacadeActivity activity;
	public NextStepClickListener(InAppFacadeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(InAppFacadeActivity.getState(activity)) {
			case "STATE_INSERT_TELL":
				InAppFacadeActivity.checkPhonePermission(activity);
				break;
			case "STATE_INSERT_VERIFY":
				InAppFacadeActivity.submitVerifyCode(activity);
				break;
			case "STATE_VERIFY":
				InAppFacadeActivity.loadSignUp(activity);
				break;
		}
		
	}

   }
