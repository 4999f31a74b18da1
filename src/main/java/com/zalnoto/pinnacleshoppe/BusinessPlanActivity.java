/*
 * Opens the server's business plan PDF in an external viewer as soon as the activity is created,
 * with its own layout left behind the viewer.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

public class BusinessPlanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_plan);

        ImageView imageView=findViewById(R.id.image);
        // Runs on every creation, so each rotation or recreation relaunches the viewer.
        showPdf();
    }

    /**
     * Hands the PDF URL to an external viewer. Without an installed app that handles
     * application/pdf a message says so.
     */
    public void showPdf(){
          // The file name is appended to the base URL taken from the string resource.
          String url = getString(R.string.URL) + "plan.pdf";

            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);

            i.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app to open PDF files", Toast.LENGTH_SHORT).show();
            }
    }

}
