// Stands in for a preferences DataStore, kept in the app's SharedPreferences of the given name.
package store;

import android.content.Context;
import android.content.SharedPreferences;
import coroutines.ResumeHandle;
import flow.MutableState;
import flow.ReadOnlyState;
import flow.Source;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import prefs.MutablePreferenceMap;
import prefs.PreferenceKey;

public final class PreferenceStore {
    private final SharedPreferences shared;
    private final MutableState data;

    public PreferenceStore(Context context, String name) {
        shared = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        MutablePreferenceMap map = new MutablePreferenceMap();
        for (Map.Entry<String, ?> entry : shared.getAll().entrySet()) map.set(new PreferenceKey(entry.getKey()), entry.getValue());
        data = new MutableState(map);
    }

    public Source getData() {
        return new ReadOnlyState(data);
    }

    public Object edit(Function2<Object, Object, Object> transform, ResumeHandle completion) {
        MutablePreferenceMap map = ((MutablePreferenceMap) data.getValue()).copy();
        // The transform's return is ignored, so a suspending transform is not awaited, unlike
        // DataStore.
        transform.invoke(map, completion);
        SharedPreferences.Editor editor = shared.edit().clear();
        for (Map.Entry<PreferenceKey, Object> entry : map.entries.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) editor.putBoolean(entry.getKey().name, (Boolean) value);
            else if (value instanceof Float) editor.putFloat(entry.getKey().name, (Float) value);
            else editor.putString(entry.getKey().name, (String) value);
        }
        editor.commit();
        data.update(null, map);
        // Returns Unit, while DataStore's edit returns the updated preferences.
        return Unit.INSTANCE;
    }
}
