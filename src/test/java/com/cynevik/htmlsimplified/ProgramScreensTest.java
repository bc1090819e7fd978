/*
 * Checks the two program screens end to end under Robolectric. OwnCode saves typed HTML to its
 * app-specific external files folder and previews it in a WebView, and Magical_Code_Writer
 * assembles four fields into a page, writes it and runs it. Each screen is also built without
 * mounted storage, where saving must stay off. Because files are read back through
 * getExternalFilesDir, these tests fix the folder and file names the screens use.
 */
package com.cynevik.htmlsimplified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {

    @Test
    public void ownCodeSavesWhatWasTypedAndOpensIt() throws Exception {
        // The no-storage tests below rely on Robolectric's default state, which is not mounted;
        // this test mounts storage so that saving can turn on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        OwnCode activity = Robolectric.buildActivity(OwnCode.class).setup().get();
        EditText code = (EditText) activity.findViewById(R.id.myInputText);
        Button save = (Button) activity.findViewById(R.id.saveExternalStorage);
        Button open = (Button) activity.findViewById(R.id.open_code);
        WebView preview = (WebView) activity.findViewById(R.id.output_code);
        String page = "<html><body><h1>Hi</h1></body></html>";

        code.setText(page);
        // With storage mounted and text present, Save is on and Open stays off until a file has
        // been written.
        assertTrue(save.isEnabled());
        assertFalse(open.isEnabled());
        save.performClick();
        // The page goes to Program_Code/Output_Try.html, and its bytes must equal the typed text
        // exactly, with nothing added.
        File file = new File(activity.getExternalFilesDir("Program_Code"), "Output_Try.html");
        assertEquals(page, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A successful save swaps the buttons, so Open turns on and Save turns off until the text
        // changes.
        assertTrue(open.isEnabled());
        assertFalse(save.isEnabled());

        open.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.out_head).getVisibility());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(file.toURI(), new File(URI.create(shadowOf(preview).getLastLoadedUrl())).toURI());

        // An edit makes the saved page stale; Reset empties the field, which turns both off.
        code.append(" ");
        assertTrue(save.isEnabled());
        assertFalse(open.isEnabled());
        // buttonAfter(open) is the Reset button, found by its position in Open's row.
        buttonAfter(open).performClick();
        assertEquals("", code.getText().toString());
        assertFalse(save.isEnabled());
        assertFalse(open.isEnabled());
        // Reset also hides the preview.
        assertEquals(View.GONE, preview.getVisibility());

        // The home (up) arrow must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownCodeWithoutStorageKeepsBothButtonsOff() {
        // No storage state is set here, so the default unmounted state applies and both buttons
        // start off.
        OwnCode activity = Robolectric.buildActivity(OwnCode.class).setup().get();
        assertFalse(activity.findViewById(R.id.saveExternalStorage).isEnabled());
        assertFalse(activity.findViewById(R.id.open_code).isEnabled());
        // Typing does not turn Save on while there is no file to write.
        ((EditText) activity.findViewById(R.id.myInputText)).setText("<p>x</p>");
        assertFalse(activity.findViewById(R.id.saveExternalStorage).isEnabled());
        assertFalse(activity.findViewById(R.id.open_code).isEnabled());
    }

    @Test
    public void magicalCodeWriterCompilesRunsAndRefreshes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Magical_Code_Writer activity = Robolectric.buildActivity(Magical_Code_Writer.class).setup().get();
        EditText title = (EditText) activity.findViewById(R.id.magic_title);
        EditText header = (EditText) activity.findViewById(R.id.magic_header);
        EditText attributes = (EditText) activity.findViewById(R.id.magic_body_content);
        EditText content = (EditText) activity.findViewById(R.id.magic_content);
        WebView preview = (WebView) activity.findViewById(R.id.output_code);
        // Each field has a fixed place: the title inside title, the header after it in head, the
        // attributes in the body tag, the content in the body.
        title.setText("Hi");
        header.setText("<meta charset=\"utf-8\">");
        attributes.setText("bgcolor=\"red\"");
        content.setText("<p>x</p>");

        activity.findViewById(R.id.compile_code).performClick();
        File file = new File(activity.getExternalFilesDir("Magic_Writer"), "Magical_code.html");
        // Pins the exact layout: five spaces of indent per level, a blank line between head and
        // body, and no trailing newline. Any whitespace change in the writer fails this.
        assertEquals("<html>\n     <head>\n          <title>\n               Hi\n          </title>\n"
                        + "          <meta charset=\"utf-8\">\n     </head>\n\n     <body bgcolor=\"red\">\n"
                        + "          <p>x</p>\n     </body>\n</html>",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The toast is matched word for word.
        assertEquals("Code ready to Run", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.run_code).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.out_head).getVisibility());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(file.toURI(), new File(URI.create(shadowOf(preview).getLastLoadedUrl())).toURI());

        // buttonAfter(run_code) is Refresh. It empties title, header and content but keeps the
        // body attributes as typed, and it hides the preview and its heading.
        buttonAfter(activity.findViewById(R.id.run_code)).performClick();
        assertEquals("", title.getText().toString());
        assertEquals("", header.getText().toString());
        assertEquals("", content.getText().toString());
        assertEquals("bgcolor=\"red\"", attributes.getText().toString());
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.out_head).getVisibility());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void magicalCodeWriterWithoutStorageTurnsCompileOff() {
        Magical_Code_Writer activity = Robolectric.buildActivity(Magical_Code_Writer.class).setup().get();
        assertFalse(activity.findViewById(R.id.compile_code).isEnabled());
        // Without storage, Compile starts disabled and a toast gives the reason, matched exactly.
        assertEquals("To run the code you need sd card ready", ShadowToast.getTextOfLatestToast());
    }

    /** The Reset and Refresh buttons stand right after Open and Run. */
    private static View buttonAfter(View button) {
        // If the row's order changes, these clicks hit another view, and for the last button in a
        // row getChildAt returns null.
        ViewGroup row = (ViewGroup) button.getParent();
        return row.getChildAt(row.indexOfChild(button) + 1);
    }
}
