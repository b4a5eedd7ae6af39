/*
 * Dialog button listener that calls RegisterActivity.startTransfer and then closes the
 * registration screen with the same exit animation as the dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.RegisterActivity;

public class RegisterExitListener implements DialogInterface.OnClickListener{

	final RegisterActivity registerActivity;

	public RegisterExitListener(RegisterActivity registerActivity) {
		this.registerActivity = registerActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs first, while the activity has not yet been asked to finish.
		RegisterActivity.startTransfer(registerActivity);
		registerActivity.finish();
		registerActivity.overridePendingTransition(R.anim.none,
				R.anim.out_from_left);
	}
}
