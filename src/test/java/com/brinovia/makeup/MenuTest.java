/*
 * Checks where each menu control leads: new photo opens the picker and closes the menu, the
 * gallery button opens the gallery, and back returns to the start screen and closes. A fresh menu
 * is built for each step, so the next started activity is always the one that step caused.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.click;
import static com.brinovia.makeup.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private Menu_Activity menu() {
        return Robolectric.buildActivity(Menu_Activity.class).setup().get();
    }

    @Test
    public void newPhotoGalleryAndBack() {
        Menu_Activity menu = menu();
        click(menu.findViewById(R.id.iv_new));
        assertEquals(Instrucciones_Activity.class.getName(), next(menu));
        assertTrue(menu.isFinishing());

        menu = menu();
        click(menu.findViewById(R.id.iv_gallery));
        assertEquals(Gallery_Activity.class.getName(), next(menu));

        menu = menu();
        menu.onBackPressed();
        assertEquals(Principal_Activity.class.getName(), next(menu));
        assertTrue(menu.isFinishing());
    }
}
