package com.elmerio;

import android.util.SparseIntArray;

import v2.StoreSectionType;

// Static table that maps layout resource ids to their binding layout indices.
public class DataBinderMapperImpl extends StoreSectionType {

    /**
     * Initial capacity 324 equals the number of entries added below, so the backing arrays never
     * grow while the class initializes. Raise it if entries are added. It is only a starting size,
     * so a low value costs re-allocation, not correctness.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(324);

    static {
        // SparseIntArray.get(key) returns 0 for a key it does not hold. Because the indices start
        // at 1, a result of 0 always means the layout id is absent and is never a real index. For
        // example, get(2131623968) gives 1, while get(2131623969) gives 0 because that id is
        // skipped here.
        layoutIdMap.put(2131623968, 1);
        // Keys go in strictly ascending order, so each put lands at the end of the sorted key
        // array and needs no shifting. Out-of-order puts still work but move elements on every
        // insert.
        layoutIdMap.put(2131623973, 2);
        // A repeated key would replace the earlier value rather than add a row. That would leave
        // one index unreachable and the table holding fewer than 324 entries.
        layoutIdMap.put(2131623993, 3);
        layoutIdMap.put(2131623994, 4);
        layoutIdMap.put(2131623995, 5);
        layoutIdMap.put(2131623996, 6);
        layoutIdMap.put(2131623998, 7);
        layoutIdMap.put(2131623999, 8);
        layoutIdMap.put(2131624000, 9);
        layoutIdMap.put(2131624002, 10);
        layoutIdMap.put(2131624003, 11);
        layoutIdMap.put(2131624004, 12);
        layoutIdMap.put(2131624005, 13);
        layoutIdMap.put(2131624006, 14);
        layoutIdMap.put(2131624008, 15);
        layoutIdMap.put(2131624009, 16);
        layoutIdMap.put(2131624010, 17);
        layoutIdMap.put(2131624011, 18);
        layoutIdMap.put(2131624012, 19);
        layoutIdMap.put(2131624013, 20);
        layoutIdMap.put(2131624014, 21);
        layoutIdMap.put(2131624015, 22);
        layoutIdMap.put(2131624017, 23);
        layoutIdMap.put(2131624019, 24);
        layoutIdMap.put(2131624020, 25);
        layoutIdMap.put(2131624021, 26);
        layoutIdMap.put(2131624022, 27);
        layoutIdMap.put(2131624023, 28);
        layoutIdMap.put(2131624024, 29);
        layoutIdMap.put(2131624025, 30);
        layoutIdMap.put(2131624026, 31);
        layoutIdMap.put(2131624027, 32);
        layoutIdMap.put(2131624028, 33);
        layoutIdMap.put(2131624030, 34);
        layoutIdMap.put(2131624031, 35);
        layoutIdMap.put(2131624032, 36);
        layoutIdMap.put(2131624033, 37);
        layoutIdMap.put(2131624034, 38);
        layoutIdMap.put(2131624035, 39);
        layoutIdMap.put(2131624036, 40);
        layoutIdMap.put(2131624037, 41);
        layoutIdMap.put(2131624038, 42);
        layoutIdMap.put(2131624039, 43);
        layoutIdMap.put(2131624040, 44);
        layoutIdMap.put(2131624041, 45);
        layoutIdMap.put(2131624043, 46);
        layoutIdMap.put(2131624044, 47);
        layoutIdMap.put(2131624045, 48);
        layoutIdMap.put(2131624046, 49);
        layoutIdMap.put(2131624047, 50);
        layoutIdMap.put(2131624048, 51);
        layoutIdMap.put(2131624049, 52);
        layoutIdMap.put(2131624050, 53);
        layoutIdMap.put(2131624051, 54);
        layoutIdMap.put(2131624052, 55);
        layoutIdMap.put(2131624055, 56);
        layoutIdMap.put(2131624056, 57);
        layoutIdMap.put(2131624057, 58);
        layoutIdMap.put(2131624058, 59);
        layoutIdMap.put(2131624059, 60);
        layoutIdMap.put(2131624060, 61);
        layoutIdMap.put(2131624061, 62);
        layoutIdMap.put(2131624062, 63);
        layoutIdMap.put(2131624063, 64);
        layoutIdMap.put(2131624064, 65);
        layoutIdMap.put(2131624065, 66);
        layoutIdMap.put(2131624066, 67);
        layoutIdMap.put(2131624067, 68);
        layoutIdMap.put(2131624068, 69);
        layoutIdMap.put(2131624069, 70);
        layoutIdMap.put(2131624070, 71);
        layoutIdMap.put(2131624071, 72);
        layoutIdMap.put(2131624072, 73);
        layoutIdMap.put(2131624073, 74);
        layoutIdMap.put(2131624074, 75);
        layoutIdMap.put(2131624075, 76);
        layoutIdMap.put(2131624077, 77);
        layoutIdMap.put(2131624078, 78);
        layoutIdMap.put(2131624079, 79);
        layoutIdMap.put(2131624081, 80);
        layoutIdMap.put(2131624082, 81);
        layoutIdMap.put(2131624083, 82);
        layoutIdMap.put(2131624084, 83);
        layoutIdMap.put(2131624085, 84);
        layoutIdMap.put(2131624086, 85);
        layoutIdMap.put(2131624087, 86);
        layoutIdMap.put(2131624088, 87);
        layoutIdMap.put(2131624089, 88);
        layoutIdMap.put(2131624090, 89);
        layoutIdMap.put(2131624091, 90);
        layoutIdMap.put(2131624092, 91);
        layoutIdMap.put(2131624093, 92);
        layoutIdMap.put(2131624094, 93);
        layoutIdMap.put(2131624095, 94);
        layoutIdMap.put(2131624096, 95);
        layoutIdMap.put(2131624097, 96);
        layoutIdMap.put(2131624098, 97);
        layoutIdMap.put(2131624099, 98);
        layoutIdMap.put(2131624102, 99);
        layoutIdMap.put(2131624103, 100);
        layoutIdMap.put(2131624104, 101);
        layoutIdMap.put(2131624105, 102);
        layoutIdMap.put(2131624107, 103);
        layoutIdMap.put(2131624109, 104);
        layoutIdMap.put(2131624110, 105);
        layoutIdMap.put(2131624111, 106);
        layoutIdMap.put(2131624115, 107);
        // Another key gap (2131624115 to 2131624147) with no break in the indices. Skipped ids are
        // simply unmapped.
        layoutIdMap.put(2131624147, 108);
        layoutIdMap.put(2131624148, 109);
        layoutIdMap.put(2131624149, 110);
        layoutIdMap.put(2131624150, 111);
        layoutIdMap.put(2131624151, 112);
        layoutIdMap.put(2131624152, 113);
        layoutIdMap.put(2131624153, 114);
        layoutIdMap.put(2131624154, 115);
        layoutIdMap.put(2131624157, 116);
        layoutIdMap.put(2131624158, 117);
        layoutIdMap.put(2131624159, 118);
        layoutIdMap.put(2131624160, 119);
        layoutIdMap.put(2131624161, 120);
        layoutIdMap.put(2131624162, 121);
        layoutIdMap.put(2131624163, 122);
        layoutIdMap.put(2131624165, 123);
        layoutIdMap.put(2131624166, 124);
        layoutIdMap.put(2131624167, 125);
        layoutIdMap.put(2131624168, 126);
        layoutIdMap.put(2131624169, 127);
        layoutIdMap.put(2131624170, 128);
        layoutIdMap.put(2131624171, 129);
        layoutIdMap.put(2131624172, 130);
        layoutIdMap.put(2131624173, 131);
        layoutIdMap.put(2131624174, 132);
        layoutIdMap.put(2131624175, 133);
        layoutIdMap.put(2131624176, 134);
        layoutIdMap.put(2131624177, 135);
        layoutIdMap.put(2131624178, 136);
        layoutIdMap.put(2131624179, 137);
        layoutIdMap.put(2131624180, 138);
        layoutIdMap.put(2131624181, 139);
        layoutIdMap.put(2131624182, 140);
        layoutIdMap.put(2131624183, 141);
        layoutIdMap.put(2131624184, 142);
        layoutIdMap.put(2131624185, 143);
        layoutIdMap.put(2131624186, 144);
        layoutIdMap.put(2131624187, 145);
        layoutIdMap.put(2131624188, 146);
        layoutIdMap.put(2131624189, 147);
        layoutIdMap.put(2131624190, 148);
        layoutIdMap.put(2131624191, 149);
        layoutIdMap.put(2131624192, 150);
        layoutIdMap.put(2131624193, 151);
        layoutIdMap.put(2131624194, 152);
        layoutIdMap.put(2131624195, 153);
        layoutIdMap.put(2131624196, 154);
        layoutIdMap.put(2131624197, 155);
        layoutIdMap.put(2131624198, 156);
        layoutIdMap.put(2131624199, 157);
        layoutIdMap.put(2131624200, 158);
        layoutIdMap.put(2131624201, 159);
        layoutIdMap.put(2131624202, 160);
        layoutIdMap.put(2131624204, 161);
        layoutIdMap.put(2131624205, 162);
        layoutIdMap.put(2131624206, 163);
        layoutIdMap.put(2131624207, 164);
        layoutIdMap.put(2131624208, 165);
        layoutIdMap.put(2131624209, 166);
        // The keys jump here from 2131624209 to 2131624485, but the indices continue from 166 to
        // 167. Index is position in this list, not an offset from any id, so ids in that gap
        // return 0 from get().
        layoutIdMap.put(2131624485, 167);
        layoutIdMap.put(2131624486, 168);
        layoutIdMap.put(2131624487, 169);
        layoutIdMap.put(2131624488, 170);
        layoutIdMap.put(2131624489, 171);
        layoutIdMap.put(2131624490, 172);
        layoutIdMap.put(2131624491, 173);
        layoutIdMap.put(2131624492, 174);
        layoutIdMap.put(2131624493, 175);
        layoutIdMap.put(2131624494, 176);
        layoutIdMap.put(2131624495, 177);
        layoutIdMap.put(2131624496, 178);
        layoutIdMap.put(2131624497, 179);
        layoutIdMap.put(2131624498, 180);
        layoutIdMap.put(2131624499, 181);
        layoutIdMap.put(2131624500, 182);
        layoutIdMap.put(2131624501, 183);
        layoutIdMap.put(2131624502, 184);
        layoutIdMap.put(2131624503, 185);
        layoutIdMap.put(2131624504, 186);
        layoutIdMap.put(2131624506, 187);
        layoutIdMap.put(2131624507, 188);
        layoutIdMap.put(2131624508, 189);
        layoutIdMap.put(2131624509, 190);
        layoutIdMap.put(2131624510, 191);
        layoutIdMap.put(2131624511, 192);
        layoutIdMap.put(2131624512, 193);
        layoutIdMap.put(2131624513, 194);
        layoutIdMap.put(2131624514, 195);
        layoutIdMap.put(2131624515, 196);
        layoutIdMap.put(2131624516, 197);
        layoutIdMap.put(2131624520, 198);
        layoutIdMap.put(2131624521, 199);
        layoutIdMap.put(2131624522, 200);
        layoutIdMap.put(2131624523, 201);
        layoutIdMap.put(2131624524, 202);
        layoutIdMap.put(2131624525, 203);
        layoutIdMap.put(2131624526, 204);
        layoutIdMap.put(2131624527, 205);
        layoutIdMap.put(2131624528, 206);
        layoutIdMap.put(2131624529, 207);
        layoutIdMap.put(2131624530, 208);
        layoutIdMap.put(2131624531, 209);
        layoutIdMap.put(2131624532, 210);
        layoutIdMap.put(2131624533, 211);
        layoutIdMap.put(2131624534, 212);
        layoutIdMap.put(2131624535, 213);
        layoutIdMap.put(2131624536, 214);
        layoutIdMap.put(2131624537, 215);
        layoutIdMap.put(2131624538, 216);
        layoutIdMap.put(2131624539, 217);
        layoutIdMap.put(2131624540, 218);
        layoutIdMap.put(2131624541, 219);
        layoutIdMap.put(2131624542, 220);
        // The keys skip 2131624543 to 2131624547 while the indices stay contiguous. The same
        // pattern recurs wherever an id is missing.
        layoutIdMap.put(2131624548, 221);
        layoutIdMap.put(2131624549, 222);
        layoutIdMap.put(2131624550, 223);
        layoutIdMap.put(2131624551, 224);
        layoutIdMap.put(2131624552, 225);
        layoutIdMap.put(2131624553, 226);
        layoutIdMap.put(2131624554, 227);
        layoutIdMap.put(2131624555, 228);
        layoutIdMap.put(2131624556, 229);
        layoutIdMap.put(2131624557, 230);
        layoutIdMap.put(2131624558, 231);
        layoutIdMap.put(2131624559, 232);
        layoutIdMap.put(2131624560, 233);
        layoutIdMap.put(2131624561, 234);
        layoutIdMap.put(2131624562, 235);
        layoutIdMap.put(2131624564, 236);
        layoutIdMap.put(2131624565, 237);
        layoutIdMap.put(2131624566, 238);
        layoutIdMap.put(2131624567, 239);
        layoutIdMap.put(2131624568, 240);
        layoutIdMap.put(2131624569, 241);
        layoutIdMap.put(2131624570, 242);
        layoutIdMap.put(2131624571, 243);
        layoutIdMap.put(2131624573, 244);
        layoutIdMap.put(2131624574, 245);
        layoutIdMap.put(2131624575, 246);
        layoutIdMap.put(2131624576, 247);
        layoutIdMap.put(2131624577, 248);
        layoutIdMap.put(2131624579, 249);
        layoutIdMap.put(2131624581, 250);
        layoutIdMap.put(2131624582, 251);
        layoutIdMap.put(2131624583, 252);
        layoutIdMap.put(2131624584, 253);
        layoutIdMap.put(2131624585, 254);
        layoutIdMap.put(2131624586, 255);
        layoutIdMap.put(2131624587, 256);
        layoutIdMap.put(2131624588, 257);
        layoutIdMap.put(2131624589, 258);
        layoutIdMap.put(2131624590, 259);
        layoutIdMap.put(2131624591, 260);
        layoutIdMap.put(2131624592, 261);
        layoutIdMap.put(2131624593, 262);
        layoutIdMap.put(2131624594, 263);
        layoutIdMap.put(2131624595, 264);
        layoutIdMap.put(2131624596, 265);
        layoutIdMap.put(2131624597, 266);
        layoutIdMap.put(2131624598, 267);
        layoutIdMap.put(2131624599, 268);
        layoutIdMap.put(2131624600, 269);
        layoutIdMap.put(2131624601, 270);
        layoutIdMap.put(2131624602, 271);
        layoutIdMap.put(2131624603, 272);
        layoutIdMap.put(2131624604, 273);
        layoutIdMap.put(2131624605, 274);
        layoutIdMap.put(2131624606, 275);
        layoutIdMap.put(2131624607, 276);
        // The keys 2131624608 to 2131624611 and 2131624613 to 2131624615 are not in the table.
        // Lookups for them yield 0.
        layoutIdMap.put(2131624612, 277);
        layoutIdMap.put(2131624616, 278);
        layoutIdMap.put(2131624619, 279);
        layoutIdMap.put(2131624620, 280);
        layoutIdMap.put(2131624621, 281);
        layoutIdMap.put(2131624622, 282);
        layoutIdMap.put(2131624623, 283);
        layoutIdMap.put(2131624624, 284);
        layoutIdMap.put(2131624625, 285);
        layoutIdMap.put(2131624626, 286);
        layoutIdMap.put(2131624627, 287);
        layoutIdMap.put(2131624628, 288);
        layoutIdMap.put(2131624629, 289);
        layoutIdMap.put(2131624630, 290);
        layoutIdMap.put(2131624631, 291);
        layoutIdMap.put(2131624632, 292);
        layoutIdMap.put(2131624633, 293);
        layoutIdMap.put(2131624634, 294);
        layoutIdMap.put(2131624636, 295);
        layoutIdMap.put(2131624637, 296);
        layoutIdMap.put(2131624638, 297);
        layoutIdMap.put(2131624639, 298);
        layoutIdMap.put(2131624640, 299);
        layoutIdMap.put(2131624641, 300);
        layoutIdMap.put(2131624642, 301);
        layoutIdMap.put(2131624646, 302);
        layoutIdMap.put(2131624647, 303);
        layoutIdMap.put(2131624648, 304);
        layoutIdMap.put(2131624649, 305);
        layoutIdMap.put(2131624650, 306);
        layoutIdMap.put(2131624651, 307);
        layoutIdMap.put(2131624652, 308);
        layoutIdMap.put(2131624653, 309);
        layoutIdMap.put(2131624655, 310);
        layoutIdMap.put(2131624656, 311);
        layoutIdMap.put(2131624657, 312);
        layoutIdMap.put(2131624658, 313);
        layoutIdMap.put(2131624659, 314);
        layoutIdMap.put(2131624660, 315);
        layoutIdMap.put(2131624661, 316);
        layoutIdMap.put(2131624663, 317);
        layoutIdMap.put(2131624665, 318);
        layoutIdMap.put(2131624666, 319);
        layoutIdMap.put(2131624667, 320);
        layoutIdMap.put(2131624669, 321);
        layoutIdMap.put(2131624671, 322);
        layoutIdMap.put(2131624672, 323);
        // This is the last entry. The values run 1 to 324 without gaps, one per key, ordered the
        // same way as the keys. Putting a new id between existing ones while keeping that pairing
        // means renumbering every later index. Appending a larger id takes 325 and also needs the
        // capacity above raised.
        layoutIdMap.put(2131624673, 324);
    }

}
