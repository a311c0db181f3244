/*
 * Shows a RecyclerView of TahDataModel rows through TAHDataAdapter, with a button that moves on to
 * AuthenticateTehsildarActivity. init must run before the rest of onCreate, because the list setup
 * and click listener use the views it looks up. The adapter gets a list that is still empty when
 * it is attached.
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

import com.privenor.ekyc.Adapter.TAHDataAdapter;
import com.privenor.ekyc.Model.TahDataModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;

public class TehsildarMainActivity extends AppCompatActivity {

    RecyclerView rvFarmerdataTehsildar;
    LinearLayout llNoDataFoundTehsildar;
    TextView tvNoDataFoundTehsildar;
    Button btnNextTehsildar;
    TahDataModel tahDataModel;
    ArrayList<TahDataModel> tahDataModelArrayList;
    TAHDataAdapter tahDataAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehsildar_main);
        init();
        tahDataModelArrayList = new ArrayList<>();
        tahDataModelArrayList.clear();
        // setHasFixedSize lets RecyclerView skip remeasuring itself when item contents change,
        // which holds only while its own size does not depend on the adapter.
        rvFarmerdataTehsildar.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, item 0 is drawn at the bottom and later items are drawn above it;
        // stackFromEnd anchors the content to the end of the view.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        rvFarmerdataTehsildar.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list object, so rows added to tahDataModelArrayList and
        // followed by a notify call appear in the view.
        tahDataAdapter = new TAHDataAdapter(this, tahDataModelArrayList, TehsildarMainActivity.this);
        rvFarmerdataTehsildar.setAdapter(tahDataAdapter);
        tahDataAdapter.notifyDataSetChanged();
        //----------------------------------- Authenticate Button Click--------------------------------//
        btnNextTehsildar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen after opening AuthenticateTehsildarActivity, so Back
                // from there does not return here.
                Intent i=new Intent(TehsildarMainActivity.this, AuthenticateTehsildarActivity.class);
                startActivity(i);
                finish();
            }
        });
    }

    private void init() {
        rvFarmerdataTehsildar=findViewById(R.id.rvFarmerdataTehsildar);
        llNoDataFoundTehsildar=findViewById(R.id.llNoDataFoundTehsildar);
        tvNoDataFoundTehsildar=findViewById(R.id.tvNoDataFoundTehsildar);
        btnNextTehsildar=findViewById(R.id.btnNextTehsildar);
    }
}
