package app.handlers;

import android.widget.Toast;

import com.dranono.makemoneyonline.Refer_Submit_Activity;

public class ReferSubmitErrorListener implements c.a.b.p.a_2 {
    public final Refer_Submit_Activity activity;
    public ReferSubmitErrorListener(Refer_Submit_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void a(c.a.b.t volleyError) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
    }
}
