/*
 * Dialog button listener that calls LoginActivity.startTransfer and then closes the login screen
 * with the same exit animation as the dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.LoginActivity;

public class LoginExitListener implements DialogInterface.OnClickListener{

	final LoginActivity loginActivity;

	public LoginExitListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs first, while the activity has not yet been asked to finish.
		LoginActivity.startTransfer(loginActivity);
		loginActivity.finish();
		loginActivity.overridePendingTransition(R.anim.none,
				R.anim.out_from_left);
	}
}
