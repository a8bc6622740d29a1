/*
 * Delivers every option list a profile editor needs in one call, one List of Param per attribute.
 * All eighteen parameters share the same type, so the compiler cannot catch two lists passed in
 * swapped positions; callers and implementers must keep this exact order.
 */
package com.lorredor.interfaces;

import com.lorredor.models.Param;

import java.util.List;

public interface ProfileEditAction {
    void setProfileEdit(List<Param> birthdays,
                        List<Param> heights,
                        List<Param> builds,
                        List<Param> ethnos,
                        List<Param> eyes,
                        List<Param> hairs,
                        List<Param> children,
                        List<Param> religions,
                        List<Param> educations,
                        List<Param> moving,
                        List<Param> countries,
                        List<Param> languages,
                        List<Param> loves,
                        List<Param> partner,
                        List<Param> partnerTypes,
                        List<Param> smokes,
                        List<Param> drinks,
                        List<Param> seekingTypes);
}
