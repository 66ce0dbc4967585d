package com.elmerio;

import app.resources.LayoutIdMap;
import v2.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Looks up a layout id by its tag; unknown tags map to 0.
    @Override
    public final int getLayoutId(String name) {
        Integer integer = (Integer) LayoutIdMap.layoutIdsByName.get(name);
        // Checked before unboxing, since unboxing a null Integer throws NullPointerException.
        if (integer == null) {
            return 0;
        }
        return integer;
    }
}
