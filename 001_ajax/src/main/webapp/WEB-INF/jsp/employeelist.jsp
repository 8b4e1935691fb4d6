<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<body>
<p>${UserAccount.employeeid}</p>
<select name="deptid">
	<c:forEach var="department" items="${departments}">
		<option value="${department.key}">${department.value}</option>
	</c:forEach>
</select>
<input id="name" list="names" autocomplete="off">
<datalist id="names"></datalist>
<script>
document.getElementById("name").oninput = function() {
	fetch("suggestName.do?namePrefix=" + encodeURIComponent(this.value)).then(r => r.json()).then(names => {
		var list = document.getElementById("names");
		list.replaceChildren(...names.map(name => new Option(name)));
	});
};
</script>
</body>
</html>
