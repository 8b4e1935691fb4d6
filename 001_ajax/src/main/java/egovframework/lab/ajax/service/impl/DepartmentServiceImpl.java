/*
 * Spring service that reads departments through DepartmentDao and reshapes them for views. Both
 * map methods end in the two-argument form. It queries with a single "cls" parameter and builds an
 * id-to-name map, optionally led by a placeholder entry under the empty key.
 */
package egovframework.lab.ajax.service.impl;

import egovframework.lab.ajax.service.DepartmentService;
import egovframework.lab.com.vo.Department;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("departmentService")
public class DepartmentServiceImpl implements DepartmentService {

	@Autowired private DepartmentDao departmentDao;

	@Override
	public List<Department> getDepartmentList(Map<?, ?> params) {
		return departmentDao.getDepartmentList(params);
	}

	@Override
	public Map<String, String> getDepartmentIdNameList(String cls) {
		return getDepartmentIdNameList(cls, null);
	}

	/**
	 * 지정된 분류의 부서 아이디와 이름 맵 (first가 있으면 "" 키로 맨 앞에)
	 */
	@Override
	public Map<String, String> getDepartmentIdNameList(String cls, String first) {
		// LinkedHashMap keeps the placeholder first and the rest in DAO result order; a repeated
		// deptid overwrites the name but keeps its first slot.
		Map<String, String> map = new LinkedHashMap<>();
		if (first != null) map.put("", first);
		for (Department department : getDepartmentList(Collections.singletonMap("cls", cls))) {
			map.put(department.getDeptid(), department.getDeptname());
		}
		return map;
	}
}
