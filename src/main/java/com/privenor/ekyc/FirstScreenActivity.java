/*
 * Shows an eKYC landing screen whose visible buttons depend on the role id saved in preferences,
 * and sends each button to its next activity. onCreate reads the role id and takes the optional
 * JSON array string from the launching intent. It binds the five buttons through init, and the
 * matching role branch then hides the other buttons and sets the click for its own screen. Every
 * started activity gets the same jArray string under PrefConstants.jsonArray, so the text received
 * here is passed on unchanged.
 */
package com.privenor.ekyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Activities.SecondScreenFarmerActivity;
import com.privenor.ekyc.Activities.MAOMainActivity;
import com.privenor.ekyc.Activities.TehsildarMainActivity;
import com.privenor.ekyc.Activities.SecondScreenVroActivity;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

public class FirstScreenActivity extends AppCompatActivity {

    /**
     * Five role buttons; each stays null until init runs, so init must be called before any
     * visibility or listener call touches them.
     */
    Button btnVaaEKYC,btnVroEKYC,btnFarmerEKYC,btnTAHEKYC,btnMAOEKYC;
    /**
     * jArray stays null when the activity is started without extras, and that null is then put
     * into every outgoing intent.
     */
    String strRoleId,jArray;
    Preffy preffy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        preffy=Preffy.getInstance(this);
        strRoleId=preffy.getString(PrefConstants.roleId);
        AppUtils.handleSSLHandshake(FirstScreenActivity.this);

        // Extras are optional; when none are present, jArray simply keeps its null value.
        Bundle bundle=getIntent().getExtras();
        if (bundle != null) {

            jArray = bundle.getString(PrefConstants.jsonArray);
        }
        //Bind the buttons
        init();

        //Role 25: VAA and farmer eKYC
           if(strRoleId.equals("25")){
            // Role ids are compared as exact strings, so "25" matches this branch but "025" or "
            // 25" falls through to the Invalid Login toast.
            btnVaaEKYC.setVisibility(View.VISIBLE);
            btnVroEKYC.setVisibility(View.GONE);
            btnFarmerEKYC.setVisibility(View.VISIBLE);
            btnMAOEKYC.setVisibility(View.GONE);
            btnTAHEKYC.setVisibility(View.GONE);
            btnVaaEKYC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(FirstScreenActivity.this, SecondScreenActivity.class).putExtra(PrefConstants.jsonArray,jArray);
                    startActivity(intent);
                }
            });
            //Role 30: VRO eKYC
            }else if(strRoleId.equals("30")){
            btnVaaEKYC.setVisibility(View.GONE);
            btnVroEKYC.setVisibility(View.VISIBLE);
            btnFarmerEKYC.setVisibility(View.GONE);
            btnMAOEKYC.setVisibility(View.GONE);
            btnTAHEKYC.setVisibility(View.GONE);
            btnVroEKYC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(FirstScreenActivity.this, SecondScreenVroActivity.class).putExtra(PrefConstants.jsonArray,jArray);
                    startActivity(intent);
                }
            });
            //Role 5: MAO eKYC
            }
            else if(strRoleId.equals("5")){
                btnVaaEKYC.setVisibility(View.GONE);
                btnVroEKYC.setVisibility(View.GONE);
                btnFarmerEKYC.setVisibility(View.GONE);
                btnMAOEKYC.setVisibility(View.VISIBLE);
                btnTAHEKYC.setVisibility(View.GONE);
                btnMAOEKYC.setOnClickListener(view -> {
                    Intent intent=new Intent(FirstScreenActivity.this, MAOMainActivity.class).putExtra(PrefConstants.jsonArray,jArray);
                    startActivity(intent);
                });
            }
            //Role 2: TAH eKYC
            else if(strRoleId.equals("2")){
                btnVaaEKYC.setVisibility(View.GONE);
                btnVroEKYC.setVisibility(View.GONE);
                btnFarmerEKYC.setVisibility(View.GONE);
                btnMAOEKYC.setVisibility(View.GONE);
                btnTAHEKYC.setVisibility(View.VISIBLE);
                btnTAHEKYC.setOnClickListener(view -> {
                    Intent intent=new Intent(FirstScreenActivity.this, TehsildarMainActivity.class).putExtra(PrefConstants.jsonArray,jArray);
                    startActivity(intent);
                });
            }else {
                // No visibility is changed on this path, so the layout's own defaults decide which
                // buttons show, and only the farmer listener below is attached.
                Toast.makeText(this, "Invalid Login", Toast.LENGTH_SHORT).show();
            }
        //Farmer eKYC
            btnFarmerEKYC.setOnClickListener(new View.OnClickListener() {
            // This listener is attached for every role, but the role branches above make the
            // farmer button VISIBLE only for role 25 and GONE for roles 30, 5 and 2.
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FirstScreenActivity.this, SecondScreenFarmerActivity.class).putExtra(PrefConstants.jsonArray,jArray);
                startActivity(intent);
            }
        });

    }

    /**
     * Looks up the five buttons in activity_first_screen; findViewById returns null for an id
     * missing from that layout.
     */
    private void init() {
        btnFarmerEKYC=findViewById(R.id.btnFarmerEKYC);
        btnVaaEKYC=findViewById(R.id.btnVaaEKYC);
        btnVroEKYC=findViewById(R.id.btnVroEKYC);
        btnMAOEKYC=findViewById(R.id.btnMAOEKYC);
        btnTAHEKYC=findViewById(R.id.btnTAHEKYC);
    }
}
