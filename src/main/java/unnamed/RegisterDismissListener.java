/*
 * Dialog button listener that closes the registration screen with the none and out_from_left
 * animations.
 */
package unnamed;

import android.content.DialogInterface;

import com.telmevia.tv.R;
import com.telmevia.tv.activity.RegisterActivity;

public class RegisterDismissListener implements DialogInterface.OnClickListener{

	final RegisterActivity registerActivity;

	public RegisterDismissListener(RegisterActivity registerActivity) {
		this.registerActivity = registerActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		registerActivity.finish();
		// Called after finish so the transition applies to this exit.
		registerActivity.overridePendingTransition(R.anim.none,
				R.anim.out_from_left);
	}
}
