/*
 * Dialog button listener that closes the login screen with the none and out_from_left animations.
 */
package unnamed;

import android.content.DialogInterface;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.LoginActivity;

public class LoginDismissListener implements DialogInterface.OnClickListener{

	final LoginActivity loginActivity;

	public LoginDismissListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		loginActivity.finish();
		// Called after finish so the transition applies to this exit.
		loginActivity.overridePendingTransition(R.anim.none,
				R.anim.out_from_left);
	}
}
