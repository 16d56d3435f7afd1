/*
 * Shows a title-less screen where the player types a code, with buttons to confirm, cancel, open
 * the app's store page, share a link, or send an email. onCreate binds each button to one action,
 * and confirming passes the text to GameActivity.inputCoinsCode and then closes the screen. The
 * email body reads payInfo's device fields, so it shows whatever payInfo.init stored, or the
 * startup defaults if init has not run.
 */
package mini.fd.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import mini.defence.beachhead.encn.R;

public class InputDialog extends Activity {
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // The title feature has to be requested before setContentView, because Android refuses
	    // window features once content has been set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);   
		setContentView(R.layout.input);         
		btnSure =  findViewById(R.id.btSure); 
		btnCancel =  findViewById(R.id.btCancel);  
		btnRate = findViewById(R.id.btRate);
		btnShare = findViewById(R.id.btShare);
		btnEmail = findViewById(R.id.btEmail);
		mTextEdit = findViewById(R.id.textEdit);   
		mTextEdit.setText("");
		
		btnSure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String txt = mTextEdit.getText().toString();
				// The text is passed exactly as typed, including an empty string when nothing was
				// entered, and finish runs right after the call returns.
				GameActivity.inputCoinsCode(txt);
				InputDialog.this.finish();
				
			}
		});
		 btnCancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					InputDialog.this.finish();
					
				}
			});
		 btnRate.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					rate();
					
				}
			});
		 btnShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					share();
					
				}
			});
		 btnEmail.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					email();
					
				}
			});
	 }  
	 /**
	  * Refers to this activity, and the three intent helpers use it both to read resources and to
	  * launch other apps.
	  */
	 Context context = this;
	 
	 public void share() {

			Intent shareIntent = new Intent(Intent.ACTION_SEND);

			shareIntent.setType("text/plain");
			shareIntent.putExtra(
					Intent.EXTRA_TEXT,
					"This Game "
							+ context.getString(R.string.app_name)
							+ " is Greate, Download : "
							+ "https://market.android.com/details?id="
							+ context.getPackageName());

			context.startActivity(shareIntent);

		}
	 
	 public void rate() {

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://market.android.com/details?id="
					+ context.getPackageName()));
			context.startActivity(i);
		}
	 
	 public void email(){
		 Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			
			String[] recipients = {"contact@mail.example"};
			shareIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Beach Defense");
			// The leading blank lines leave room for the user's own message above the bracketed
			// device name and IMEI.
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					"\n\n\n\n\n" + "[My device:" + payInfo.curDevice + "]\n" + "[IMEI:" + payInfo.curImei + "]");
			context.startActivity(shareIntent);
			
		
	 }
	 
	
	 
	 EditText mTextEdit;
	 Button btnSure;   
	 Button btnCancel;  
	 Button btnRate;
	 Button btnShare;
	 Button btnEmail;
}
