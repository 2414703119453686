/*
 * Converts the options array of a selection step's start data into SelectionOption objects,
 * mapping each element in array order through mapOption.
 */
package app.auth.flow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.support.JsonAttributes;
import selection.SelectionModel.SelectionOption;

class SelectionOptionMapper {
    /**
     * key and title are read with getString and description with getStringOrNull. An element that
     * is not a JSON object makes getAsJsonObject throw IllegalStateException.
     */
    private SelectionOption mapOption(JsonObject o) throws ControlledException {
        JsonAttributes attributes = JsonAttributes.create(o, CoreError.unknownError());
        return SelectionOption.builder().setKey(attributes.getString("key"))
                .setTitle(attributes.getString("title"))
                .setDescription(attributes.getStringOrNull("description"))
                .build();
    }

    List<SelectionOption> mapOptions(JsonArray options) throws ControlledException {
        List<SelectionOption> mappedOptions = new ArrayList<>();
        for(JsonElement optionElement : options){
            mappedOptions.add(mapOption(optionElement.getAsJsonObject()));
        }
        return mappedOptions;
    }
}
