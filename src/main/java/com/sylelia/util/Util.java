/*
 * Static helpers for dialogs and screen size. The date pickers write the chosen date into a Button
 * or EditText, and the message dialogs show an OK button that closes them or also finishes the
 * activity. setScreenHightWidth stores the display size in static fields, which the getters return
 * as 0 until it has been called once.
 */
package com.sylelia.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.zalnoto.pinnacleshoppe.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Util {

    /**
     * Shared by every caller; they are written only by setScreenHightWidth.
     */
    private static int SC_H, SC_W;

    /**
     * Opens a picker on today's date and writes the chosen date as dd/MM/yyyy into the text and
     * tag of v. This happens only when v is a Button or EditText. A mindate of 0 or less sets no
     * limit; a maxDate of 0 or less keeps today as the last date.
     */
    public static void DatePickerDialog(Context c, final View v, long mindate, long maxDate) {

        Calendar newCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH);
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date, read from calendar.
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(c, new DatePickerDialog.OnDateSetListener() {
            boolean flag = false;

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Pads to two digits: dayOfMonth 5 and monthOfYear 2 give "05" and "03".
                DecimalFormat mFormat = new DecimalFormat("00");
                String selectedDate = mFormat.format(dayOfMonth);
                // DatePicker months start at 0, hence the +1.
                String todayDate = mFormat.format(monthOfYear + 1);

                if (v instanceof Button) {
                    Button btn = (Button) v;

                    btn.setText(selectedDate + "/" + todayDate + "/" + year);
                    btn.setTag(selectedDate + "/" + todayDate + "/" + year);
                } else if (v instanceof EditText) {
                    EditText btn = (EditText) v;

                    btn.setText(selectedDate + "/" + todayDate + "/" + year);
                    btn.setTag(selectedDate + "/" + todayDate + "/" + year);
                }


            }

        }, todayYear, todayMonth, todayDay);
        if (mindate > 0) {
            fromDatePickerDialog.getDatePicker().setMinDate(mindate);
        }


        if (maxDate > 0) {
            fromDatePickerDialog.getDatePicker().setMaxDate(maxDate);
        } else {
            // Without an upper limit the picker stops at the current moment, so future dates can't
            // be chosen.
            fromDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }

        fromDatePickerDialog.show();
    }



    /**
     * Passing 0 for both limits means no lower limit and today as the upper one.
     */
    public static void DatePickerDialog(Context c, View v) {
        DatePickerDialog(c, v, 0, 0);
    }

    public static void DatePickerDialog(Context c, View v, long mindate) {
        DatePickerDialog(c, v, mindate, 0);
    }

    /**
     * Formats to exactly two decimals, for example 3.1 as "3.10" and 2 as "2.00".
     */
    public static DecimalFormat df=new DecimalFormat("0.00");
    public static void showDialog(Context c, String msg, String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(c);
        // A null title falls back to "Message".
        if (title != null) {
            alertDialogBuilder.setTitle(title);
        } else {
            alertDialogBuilder.setTitle("Message");
        }
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }


    /**
     * c must be an Activity, because OK casts it and finishes it after closing the dialog.
     */
    public static void showDialogForFinish(final Context c, String msg, String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(c);
        if (title == null) {
            alertDialogBuilder.setTitle("Message");
        } else {
            alertDialogBuilder.setTitle(title);
        }
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
                ((Activity) c).finish();
            }
        });
        alertDialogBuilder.show();
    }

    public static void setScreenHightWidth(Context mContext) {
        // getSize gives the window's usable area in pixels, x as width and y as height.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        SC_H = size.y;
        SC_W = size.x;

    }

    public static int getScreenHeight() {
        return SC_H;
    }

    public static int getScreenWidth() {
        return SC_W;
    }

}
