/*
 * Checks SQLiteAdapter against the shipped database. A star written by one adapter must be read by
 * a new one, and each query returning mSMS must agree with its counterpart returning sms. rows and
 * smsRows flatten both model types into the same id, text, star and category-name string, so the
 * lists compare field by field and in order.
 */
package com.oblero.faceposts.DB;

import android.os.Parcel;

import com.oblero.faceposts.Model.mSMS;
import com.oblero.faceposts.Model.sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SQLiteAdapterTest {

    private static List<String> rows(List<mSMS> posts) {
        List<String> rows = new ArrayList<>();
        for (mSMS post : posts) {
            rows.add(post.getmID() + " " + post.getmMESSAGE() + " " + post.getmFAV() + " " + post.getMcNAME());
        }
        return rows;
    }

    private static List<String> smsRows(List<sms> posts) {
        List<String> rows = new ArrayList<>();
        for (sms post : posts) {
            rows.add(post.getSmsID() + " " + post.getSmsTxt() + " " + post.isFav() + " " + post.getSmsCategory());
        }
        return rows;
    }

    @Test
    public void databaseIsInstalledOnceSoAStarSurvivesANewAdapter() {
        SQLiteAdapter first = new SQLiteAdapter(RuntimeEnvironment.getApplication());
        first.Update_Fav_Msg(7, 1);
        first.close();

        List<mSMS> favourites = new SQLiteAdapter(RuntimeEnvironment.getApplication()).getFAV();
        // A single favourite shows that the shipped data holds no stars and that the second
        // adapter kept the starred file.
        assertEquals(1, favourites.size());
        assertEquals(7, favourites.get(0).getmID());
        assertEquals(1, favourites.get(0).getmFAV());
    }

    @Test
    public void smsFormCallsAnswerTheScreensRows() {
        SQLiteAdapter datasource = new SQLiteAdapter(RuntimeEnvironment.getApplication());
        datasource.Update_Fav_Msg(2, 1);
        datasource.Update_Fav_Msg(8, 1);

        assertEquals(rows(datasource.getMSGbyCatID(3)), smsRows(datasource.getCat_Msg(3)));
        assertEquals(rows(datasource.getFAV()), smsRows(datasource.get_Fav_Msg()));
        assertEquals(rows(datasource.getSPi()), smsRows(datasource.get_SPiceal_Msg()));
        // 2 is the two stars set above; 4 is how many posts the shipped data marks special.
        assertEquals(2, datasource.get_Fav_Msg().size());
        assertEquals(4, datasource.get_SPiceal_Msg().size());

        // Id 99 matches no post and is dropped; the other two come back in the order asked, 8
        // before 1.
        List<sms> picked = datasource.get_Spi_Msg(new ArrayList<>(Arrays.asList(8, 99, 1)));
        assertEquals(2, picked.size());
        assertEquals(8, picked.get(0).getSmsID());
        assertEquals(1, picked.get(1).getSmsID());

        // A category id is set before parceling so the round trip also covers that field, besides
        // the ones smsRows compares.
        picked.get(0).setSmsCategoryID(3);
        Parcel parcel = Parcel.obtain();
        picked.get(0).writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        sms read = (sms) sms.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.getSmsCategoryID());
        assertEquals(smsRows(picked.subList(0, 1)), smsRows(Collections.singletonList(read)));
    }
}
