package peldelin.AddOn;

import android.content.Context;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The game's saved values by index, kept apart for float, int and String. writeDataToFile writes
 * them to a file of the app's, and the next SaveManager (the next launch) reads them back.
 */
public class SaveManager {

    private static final String TAG = "SaveManager";

    private static final String FILE_NAME = "savedata";

    private final Context context;

    // Keys are the kind's letter and the index, e.g. "f3", "i3", "s3".
    private final Properties data = new Properties();

    public SaveManager(Context context) {
        this.context = context;
        try (InputStream in = context.openFileInput(FILE_NAME)) {
            data.load(in);
        } catch (FileNotFoundException e) {
            // 还没有存档
        } catch (IOException e) {
            Log.e(TAG, "read " + FILE_NAME, e);
        }
    }

    public float getData(int uIndex, float fGetValue) {
        String value = data.getProperty("f" + uIndex);
        return value == null ? fGetValue : Float.parseFloat(value);
    }

    public void updateData(int uIndex, float fValue) {
        data.setProperty("f" + uIndex, String.valueOf(fValue));
    }

    public int getData(int uIndex, int nGetValue) {
        String value = data.getProperty("i" + uIndex);
        return value == null ? nGetValue : Integer.parseInt(value);
    }

    public void updateData(int uIndex, int nValue) {
        data.setProperty("i" + uIndex, String.valueOf(nValue));
    }

    public String getData(int uIndex, String sGetValue) {
        return data.getProperty("s" + uIndex, sGetValue);
    }

    public void updateData(int uIndex, String sValue) {
        data.setProperty("s" + uIndex, sValue);
    }

    public void writeDataToFile() {
        try (OutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            data.store(out, null);
        } catch (IOException e) {
            Log.e(TAG, "write " + FILE_NAME, e);
        }
    }
}
