/*
 * Shows a list screen for MAO data and moves on to AuthenticateMAOActivity. onCreate binds the
 * views, attaches an MAODataAdapter over a new list, and wires the next button. No code here adds
 * rows to that list, so the adapter starts with no items.
 */
package com.privenor.ekyc.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Adapter.MAODataAdapter;
import com.privenor.ekyc.Model.MAODataModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;

public class MAOMainActivity extends AppCompatActivity {

    Button btnNextMAO;
    RecyclerView rvFarmerdataMAO;
    LinearLayout llNoDataFoundMAO;
    TextView tvNoDataFoundMAO;
    MAODataModel maoDataModel;
    ArrayList<MAODataModel> maoDataModelArrayList;
    MAODataAdapter maoDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maomain);
        init();
        maoDataModelArrayList = new ArrayList<>();
        maoDataModelArrayList.clear();


        rvFarmerdataMAO.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout and stack-from-end both on, item 0 sits at the bottom and the list
        // is anchored to the bottom edge.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        rvFarmerdataMAO.setLayoutManager(linearLayoutManager);
        maoDataAdapter = new MAODataAdapter(this, maoDataModelArrayList, this);
        rvFarmerdataMAO.setAdapter(maoDataAdapter);
        maoDataAdapter.notifyDataSetChanged();

        btnNextMAO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MAOMainActivity.this, AuthenticateMAOActivity.class));
                // Finishing removes this screen from the back stack, so pressing back from the
                // authentication screen does not return here.
                finish();
            }
        });

    }

    private void init() {

        btnNextMAO = findViewById(R.id.btnNextMAO);
        rvFarmerdataMAO = findViewById(R.id.rvFarmerdataMAO);
        llNoDataFoundMAO = findViewById(R.id.llNoDataFoundMAO);
        tvNoDataFoundMAO = findViewById(R.id.tvNoDataFoundMAO);
    }
}
