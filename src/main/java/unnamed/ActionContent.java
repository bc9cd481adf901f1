/*
 * Implements a three-argument callback whose behaviour is fixed by an integer kind given at
 * construction. Each of the 30 branches casts the first argument to a scope type, the second to
 * the composer bw0 and the third to an Integer flag word. It then asks composer.S whether to
 * proceed. If S allows it, the branch makes a fixed set of calls: usually a label string passed to
 * k43.b, in some kinds preceded by an icon passed to p21.a. Otherwise it calls composer.V()
 * instead. Every branch returns the shared xc3.a value, and the only state kept between calls is
 * the icon that kind 1 caches in IconCache.cachedIcon.
 */
package unnamed;

public final class ActionContent implements gv0 {
    /**
     * Picks the branch that b runs and is final, so one instance always makes the same calls.
     * Values 0 to 28 have their own cases, and any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;

    public ActionContent(int i) {
        this.kind = i;
    }

    /**
     * Arguments must match the kind. Kinds 9, 10, 11 and 17 cast the first argument to
     * SectionScope and all other kinds cast it to ModifierTransform, so an object of the other
     * type throws ClassCastException. A null first argument passes the cast but throws
     * NullPointerException at its getClass() call. A null third argument throws when it is unboxed
     * to int.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Read once before the switch: materialTheme is the base handed to the vs2 and x84 calls,
        // and unit is the value every branch returns.
        int i = this.kind;
        yt1 materialTheme = yt1.a;
        xc3 unit = xc3.a;
        switch (i) {
            case 0:
                ModifierTransform ModifierTransform = (ModifierTransform) obj;
                bw0 composer = (bw0) obj2;
                int intValue = (Integer) obj3;
                ModifierTransform.getClass();
                // The second argument to S is false only when bit 0 is clear and bit 4 is set. For
                // intValue 16, 16 & 17 = 16 gives false, while 17 (17 & 17 = 17) and 0 give true.
                // When S returns false the branch calls V() and makes none of its content calls.
                // Every case repeats this same test.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Passes sd2.s as the third argument and 262138 as the last one, where the
                    // plain-label cases pass 0L and 262142. The two masks differ only in the bit
                    // of value 4. Kinds 12, 21, 25 and 26 use this same pairing.
                    k43.b("Delete", null, sd2.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                ModifierTransform ModifierTransform2 = (ModifierTransform) obj;
                bw0 composer2 = (bw0) obj2;
                int intValue2 = (Integer) obj3;
                ModifierTransform2.getClass();
                // Tests the negated result first, but its outcome is the same as the other cases'
                // S test.
                if (!composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.V();
                } else {
                    // The vector is built only when the static IconCache.cachedIcon is null. After
                    // the first successful build, later calls skip the whole construction block
                    // and reuse the same object.
                    v21 imageVector = IconCache.cachedIcon;
                    if (imageVector == null) {
                        // The builder receives the name string and fixed numeric arguments. It
                        // gets its content from the u21.a call below and produces the vector
                        // through b().
                        u21 imageVectorBuilder = new u21("Rounded.NoteAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = be3.a;
                        cv2 solidColor = new cv2(Black.color);
                        // Path calls are fed in four runs, each ended by pathBuilder.a(). The
                        // collected pathBuilder.a is then added to the builder together with
                        // solidColor.
                        uy0 pathBuilder = new uy0(1);
                        pathBuilder.h(19.0f, 3.0f);
                        pathBuilder.e(-4.18f);
                        pathBuilder.b(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f);
                        pathBuilder.i(9.6f, 1.84f, 9.18f, 3.0f);
                        pathBuilder.d(5.0f);
                        pathBuilder.b(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        pathBuilder.m(14.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(14.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.l(5.0f);
                        pathBuilder.b(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
                        pathBuilder.a();
                        pathBuilder.h(12.0f, 2.75f);
                        pathBuilder.c(0.41f, 0.0f, 0.75f, 0.34f, 0.75f, 0.75f);
                        pathBuilder.i(12.41f, 4.25f, 12.0f, 4.25f);
                        pathBuilder.j(-0.75f, -0.34f, -0.75f, -0.75f);
                        pathBuilder.i(11.59f, 2.75f, 12.0f, 2.75f);
                        pathBuilder.a();
                        pathBuilder.h(8.9f, 17.0f);
                        pathBuilder.d(7.5f);
                        pathBuilder.b(7.22f, 17.0f, 7.0f, 16.78f, 7.0f, 16.5f);
                        pathBuilder.m(-1.43f);
                        pathBuilder.c(0.0f, -0.13f, 0.05f, -0.26f, 0.15f, -0.35f);
                        pathBuilder.g(5.81f, -5.81f);
                        pathBuilder.g(2.12f, 2.12f);
                        pathBuilder.g(-5.83f, 5.83f);
                        pathBuilder.b(9.16f, 16.95f, 9.03f, 17.0f, 8.9f, 17.0f);
                        pathBuilder.a();
                        pathBuilder.h(16.85f, 9.27f);
                        pathBuilder.g(-1.06f, 1.06f);
                        pathBuilder.g(-2.12f, -2.12f);
                        pathBuilder.g(1.06f, -1.06f);
                        pathBuilder.c(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f);
                        pathBuilder.g(1.41f, 1.41f);
                        pathBuilder.b(17.05f, 8.76f, 17.05f, 9.07f, 16.85f, 9.27f);
                        pathBuilder.a();
                        // The path must be added before b() builds the vector. The cache field is
                        // written only after b() returns, so an exception during construction
                        // leaves it null and the next call builds again.
                        u21.a(imageVectorBuilder, pathBuilder.a, solidColor);
                        imageVector = imageVectorBuilder.b();
                        IconCache.cachedIcon = imageVector;
                    }
                    // Passes the vector with vs2.j(materialTheme, 18.0f) and flags 432 and 8.
                    // Kinds 2 and 5 repeat this with their own icon sources, while kind 8 passes
                    // null in that slot with 48 and 12.
                    p21.a(imageVector, null, vs2.j(materialTheme, 18.0f), 0L, composer2, 432, 8);
                    // The label starts with a space and follows the icon call, as in kinds 2, 5
                    // and 8.
                    k43.b(" Notes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return unit;
            case 2:
                ModifierTransform ModifierTransform3 = (ModifierTransform) obj;
                bw0 composer3 = (bw0) obj2;
                int intValue3 = (Integer) obj3;
                ModifierTransform3.getClass();
                if (!composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.V();
                } else {
                    // The icon comes from ChatIcons.icon() instead of being built here, with the
                    // same size argument and flags as kind 1.
                    p21.a(ChatIcons.icon(), null, vs2.j(materialTheme, 18.0f), 0L, composer3, 432, 8);
                    k43.b(" New chat", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return unit;
            case 3:
                ModifierTransform ModifierTransform4 = (ModifierTransform) obj;
                bw0 composer4 = (bw0) obj2;
                int intValue4 = (Integer) obj3;
                ModifierTransform4.getClass();
                if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Unlike the plain-label cases, this passes FontChoices.alternate as the fifth
                    // argument. It also passes, as the thirteenth, field h of the lc3 value that
                    // composer.j returns for LocalColors.key, with masks 1572870 and 131006 in
                    // place of 6 and 262142. The cast to lc3 throws if the value under that key is
                    // of another type.
                    String str = "++";
                    k43.b(str, null, 0L, 0L, FontChoices.alternate, 0L, null, 0L, 0, false, 0, 0, ((lc3) composer4.j(LocalColors.key)).h, composer4, 1572870, 0, 131006);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                ModifierTransform ModifierTransform5 = (ModifierTransform) obj;
                bw0 composer5 = (bw0) obj2;
                int intValue5 = (Integer) obj3;
                ModifierTransform5.getClass();
                if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The plain-label shape: only the string changes, with defaults 0L and null
                    // and masks 6, 0 and 262142. Kinds 4, 6, 7, 13, 14, 15, 19, 20, 22, 23, 24,
                    // 27, 28 and the default branch all follow it.
                    String str2 = "Open contacts";
                    k43.b(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                ModifierTransform ModifierTransform6 = (ModifierTransform) obj;
                bw0 composer6 = (bw0) obj2;
                int intValue6 = (Integer) obj3;
                ModifierTransform6.getClass();
                if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Same icon-then-label sequence as kind 2, taking its icon from
                    // GroupIcons.icon().
                    p21.a(GroupIcons.icon(), null, vs2.j(materialTheme, 18.0f), 0L, composer6, 432, 8);
                    k43.b(" New group", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                ModifierTransform ModifierTransform7 = (ModifierTransform) obj;
                bw0 composer7 = (bw0) obj2;
                int intValue7 = (Integer) obj3;
                ModifierTransform7.getClass();
                if (composer7.S(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Kinds 6, 7, 13, 15 and 22 make identical "Cancel" calls. Changing the text
                    // for one context means editing only that kind's case.
                    String str3 = "Cancel";
                    k43.b(str3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.V();
                }
                return unit;
            case 7:
                ModifierTransform ModifierTransform8 = (ModifierTransform) obj;
                bw0 composer8 = (bw0) obj2;
                int intValue8 = (Integer) obj3;
                ModifierTransform8.getClass();
                if (composer8.S(intValue8 & 1, (intValue8 & 17) != 16)) {
                    String str4 = "Cancel";
                    k43.b(str4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.V();
                }
                return unit;
            case 8:
                ModifierTransform ModifierTransform9 = (ModifierTransform) obj;
                bw0 composer9 = (bw0) obj2;
                int intValue9 = (Integer) obj3;
                ModifierTransform9.getClass();
                if (composer9.S(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Passes null where kinds 1, 2 and 5 pass the vs2.j size argument, with flags
                    // 48 and 12 instead of 432 and 8.
                    p21.a(ContactIcons.icon(), null, null, 0L, composer9, 48, 12);
                    k43.b(" Add contact", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.V();
                }
                return unit;
            case 9:
                // The first of four kinds (9, 10, 11, 17) that expect a SectionScope as their
                // first argument.
                SectionScope sectionScope = (SectionScope) obj;
                bw0 composer10 = (bw0) obj2;
                int intValue10 = (Integer) obj3;
                sectionScope.getClass();
                if (composer10.S(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Takes field n of the lc3 value under LocalColors.key. It passes
                    // x84.h(materialTheme, 16.0f, 10.0f) as the second argument and sd2.i as the
                    // third. Supplying these alongside the thirteenth argument goes with masks 54
                    // and 131064.
                    TextAppearance textStyle = ((lc3) composer10.j(LocalColors.key)).n;
                    long j = sd2.i;
                    String str5 = "Address book";
                    k43.b(str5, x84.h(materialTheme, 16.0f, 10.0f), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer10, 54, 0, 131064);
                } else {
                    composer10.V();
                }
                return unit;
            case 10:
                SectionScope sectionScope2 = (SectionScope) obj;
                bw0 composer11 = (bw0) obj2;
                int intValue11 = (Integer) obj3;
                sectionScope2.getClass();
                if (composer11.S(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextAppearance textStyle2 = ((lc3) composer11.j(LocalColors.key)).n;
                    long j2 = sd2.i;
                    // Identical to kind 9 apart from its label.
                    String str6 = "From your mail";
                    k43.b(str6, x84.h(materialTheme, 16.0f, 10.0f), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer11, 54, 0, 131064);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                SectionScope sectionScope3 = (SectionScope) obj;
                bw0 composer12 = (bw0) obj2;
                int intValue12 = (Integer) obj3;
                sectionScope3.getClass();
                if (composer12.S(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Makes no label call; its only content call is ms3.a with
                    // vs2.f(materialTheme, 28.0f).
                    ms3.a(composer12, vs2.f(materialTheme, 28.0f));
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                ModifierTransform ModifierTransform10 = (ModifierTransform) obj;
                bw0 composer13 = (bw0) obj2;
                int intValue13 = (Integer) obj3;
                ModifierTransform10.getClass();
                if (composer13.S(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Same call shape as kind 0, with sd2.s and mask 262138.
                    String str7 = "Remove";
                    k43.b(str7, null, sd2.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262138);
                } else {
                    composer13.V();
                }
                return unit;
            case 13:
                ModifierTransform ModifierTransform11 = (ModifierTransform) obj;
                bw0 composer14 = (bw0) obj2;
                int intValue14 = (Integer) obj3;
                ModifierTransform11.getClass();
                if (composer14.S(intValue14 & 1, (intValue14 & 17) != 16)) {
                    String str8 = "Cancel";
                    k43.b(str8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.V();
                }
                return unit;
            case 14:
                ModifierTransform ModifierTransform12 = (ModifierTransform) obj;
                bw0 composer15 = (bw0) obj2;
                int intValue15 = (Integer) obj3;
                ModifierTransform12.getClass();
                if (composer15.S(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Kinds 14 and 20 make identical "Save" calls.
                    String str9 = "Save";
                    k43.b(str9, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.V();
                }
                return unit;
            case 15:
                ModifierTransform ModifierTransform13 = (ModifierTransform) obj;
                bw0 composer16 = (bw0) obj2;
                int intValue16 = (Integer) obj3;
                ModifierTransform13.getClass();
                if (composer16.S(intValue16 & 1, (intValue16 & 17) != 16)) {
                    String str10 = "Cancel";
                    k43.b(str10, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.V();
                }
                return unit;
            case 16:
                ModifierTransform ModifierTransform14 = (ModifierTransform) obj;
                bw0 composer17 = (bw0) obj2;
                int intValue17 = (Integer) obj3;
                ModifierTransform14.getClass();
                if (composer17.S(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The only icon call here with a non-null second argument ("Back") and no size
                    // argument. An ms3.a call with vs2.n(materialTheme, 4.0f) sits between icon
                    // and label, and the label has no leading space, unlike kinds 1, 2, 5 and 8.
                    p21.a(BackIcons.icon(), "Back", null, 0L, composer17, 48, 12);
                    ms3.a(composer17, vs2.n(materialTheme, 4.0f));
                    String str11 = "Back";
                    k43.b(str11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.V();
                }
                return unit;
            case 17:
                SectionScope sectionScope4 = (SectionScope) obj;
                bw0 composer18 = (bw0) obj2;
                int intValue18 = (Integer) obj3;
                sectionScope4.getClass();
                if (composer18.S(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Uses field l rather than the n of kinds 9 and 10. Its second argument is
                    // x84.k(materialTheme, 18.0f, 0.0f, 0.0f, 8.0f, 6), with the same masks 54 and
                    // 131064.
                    TextAppearance textStyle3 = ((lc3) composer18.j(LocalColors.key)).l;
                    long j3 = sd2.i;
                    String str12 = "No labels yet";
                    k43.b(str12, x84.k(materialTheme, 18.0f, 0.0f, 0.0f, 8.0f, 6), j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer18, 54, 0, 131064);
                } else {
                    composer18.V();
                }
                return unit;
            case 18:
                ModifierTransform ModifierTransform15 = (ModifierTransform) obj;
                bw0 composer19 = (bw0) obj2;
                int intValue19 = (Integer) obj3;
                ModifierTransform15.getClass();
                if (composer19.S(intValue19 & 1, (intValue19 & 17) != 16)) {
                    String str13 = "Scan QR from PC";
                    // Passes sd2.j rather than sd2.s as the third argument, keeping the 262138
                    // mask of kinds 0 and 12.
                    k43.b(str13, null, sd2.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
                } else {
                    composer19.V();
                }
                return unit;
            case 19:
                ModifierTransform ModifierTransform16 = (ModifierTransform) obj;
                bw0 composer20 = (bw0) obj2;
                int intValue20 = (Integer) obj3;
                ModifierTransform16.getClass();
                if (composer20.S(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The label is passed inline, as in kind 0; the calls match the other
                    // plain-label cases.
                    k43.b("Save display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.V();
                }
                return unit;
            case 20:
                ModifierTransform ModifierTransform17 = (ModifierTransform) obj;
                bw0 composer21 = (bw0) obj2;
                int intValue21 = (Integer) obj3;
                ModifierTransform17.getClass();
                if (composer21.S(intValue21 & 1, (intValue21 & 17) != 16)) {
                    String str14 = "Save";
                    k43.b(str14, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.V();
                }
                return unit;
            case 21:
                ModifierTransform ModifierTransform18 = (ModifierTransform) obj;
                bw0 composer22 = (bw0) obj2;
                int intValue22 = (Integer) obj3;
                ModifierTransform18.getClass();
                if (composer22.S(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Same sd2.s and 262138 pairing as kind 0.
                    String str15 = "Release";
                    k43.b(str15, null, sd2.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262138);
                } else {
                    composer22.V();
                }
                return unit;
            case 22:
                ModifierTransform ModifierTransform19 = (ModifierTransform) obj;
                bw0 composer23 = (bw0) obj2;
                int intValue23 = (Integer) obj3;
                ModifierTransform19.getClass();
                if (composer23.S(intValue23 & 1, (intValue23 & 17) != 16)) {
                    String str16 = "Cancel";
                    k43.b(str16, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.V();
                }
                return unit;
            case 23:
                ModifierTransform ModifierTransform20 = (ModifierTransform) obj;
                bw0 composer24 = (bw0) obj2;
                int intValue24 = (Integer) obj3;
                ModifierTransform20.getClass();
                if (composer24.S(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Plain label, with nothing beyond the string setting it apart.
                    String str17 = "Refresh";
                    k43.b(str17, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.V();
                }
                return unit;
            case 24:
                ModifierTransform ModifierTransform21 = (ModifierTransform) obj;
                bw0 composer25 = (bw0) obj2;
                int intValue25 = (Integer) obj3;
                ModifierTransform21.getClass();
                if (composer25.S(intValue25 & 1, (intValue25 & 17) != 16)) {
                    String str18 = "Rename";
                    k43.b(str18, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.V();
                }
                return unit;
            case 25:
                ModifierTransform ModifierTransform22 = (ModifierTransform) obj;
                bw0 composer26 = (bw0) obj2;
                int intValue26 = (Integer) obj3;
                ModifierTransform22.getClass();
                if (composer26.S(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Kinds 25 and 26 both use sd2.s, differing only in their text.
                    String str19 = "Forget";
                    k43.b(str19, null, sd2.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262138);
                } else {
                    composer26.V();
                }
                return unit;
            case 26:
                ModifierTransform ModifierTransform23 = (ModifierTransform) obj;
                bw0 composer27 = (bw0) obj2;
                int intValue27 = (Integer) obj3;
                ModifierTransform23.getClass();
                if (composer27.S(intValue27 & 1, (intValue27 & 17) != 16)) {
                    String str20 = "Forget all other devices";
                    k43.b(str20, null, sd2.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262138);
                } else {
                    composer27.V();
                }
                return unit;
            case 27:
                ModifierTransform ModifierTransform24 = (ModifierTransform) obj;
                bw0 composer28 = (bw0) obj2;
                int intValue28 = (Integer) obj3;
                ModifierTransform24.getClass();
                if (composer28.S(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Kind 27 and the default branch make identical "Sync now" calls, so kind 29
                    // and any unlisted value behave like 27.
                    String str21 = "Sync now";
                    k43.b(str21, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.V();
                }
                return unit;
            case 28:
                ModifierTransform ModifierTransform25 = (ModifierTransform) obj;
                bw0 composer29 = (bw0) obj2;
                int intValue29 = (Integer) obj3;
                ModifierTransform25.getClass();
                if (composer29.S(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Plain label; a new kind added here must come before default to get its own
                    // case.
                    String str22 = "Save signature";
                    k43.b(str22, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.V();
                }
                return unit;
            // Reached for kind 29 and every value outside 0 to 28, with the same ModifierTransform
            // cast and S check as the numbered cases.
            default:
                ModifierTransform ModifierTransform26 = (ModifierTransform) obj;
                bw0 composer30 = (bw0) obj2;
                int intValue30 = (Integer) obj3;
                ModifierTransform26.getClass();
                if (composer30.S(intValue30 & 1, (intValue30 & 17) != 16)) {
                    String str23 = "Sync now";
                    k43.b(str23, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.V();
                }
                return unit;
        }
    }
}
